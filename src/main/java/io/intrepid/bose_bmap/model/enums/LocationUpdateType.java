package io.intrepid.bose_bmap.model.enums;

/**
 * This flag indicate the location update requested.
 * Option to select which device client
 * will get location updates from
 */
// TODO: This doesn't follow the same pattern as the rest of the classes in this package
public enum LocationUpdateType {
    /**
     * No wire value is attached. Constants are known only by name and declaration order.
     */
    MASTER_ONLY,
    PUPPET_ONLY,
    BOTH
}
