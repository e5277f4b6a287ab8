/*
 * Immutable pairing of a primary PlaceRequest with a related PlaceRequest.
 */
package unnamed;

public final class TriggerPair {

    public final PlaceRequest primaryTrigger;
    public final PlaceRequest relatedTrigger;

    public TriggerPair(PlaceRequest primaryTrigger, PlaceRequest relatedTrigger) {
        this.primaryTrigger = primaryTrigger;
        this.relatedTrigger = relatedTrigger;
    }

}
