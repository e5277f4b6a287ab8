/*
 * Names the operations at which FailureInjector can inject a fault and, for each, whether
 * Bluetooth or Wi-Fi is turned off.
 */
package unnamed;

/**
 * Failure target enum
 *
 */
public enum FailureTarget {
    NONE(PermissionType.UNSPECIFIED),
    BLE_SCAN_START(PermissionType.BLUETOOTH),
    BLE_PAIR_START(PermissionType.BLUETOOTH),
    CREATE_SESSION(PermissionType.BLUETOOTH),
    DELETE_SESSION(PermissionType.BLUETOOTH),
    LIST_SESSIONS(PermissionType.BLUETOOTH),
    IMPORT_SESSION(PermissionType.BLUETOOTH),
    EXPORT_SESSION(PermissionType.BLUETOOTH),
    GET_SESSION_DATA(PermissionType.BLUETOOTH),
    LOAD_MODULE(PermissionType.BLUETOOTH),
    UNLOAD_MODULE(PermissionType.BLUETOOTH),
    /**
     * DOWNLOAD_DFU and DOWNLOAD_PLATFORM_SETTINGS are the only Wi-Fi targets; every other target
     * except NONE disables Bluetooth.
     */
    DOWNLOAD_DFU(PermissionType.WIFI),
    DFU_TRANSFER_IN_PROGRESS(PermissionType.BLUETOOTH),
    DOWNLOAD_PLATFORM_SETTINGS(PermissionType.WIFI),
    COLLECT_SDK_LOGS(PermissionType.BLUETOOTH),
    SET_CONFIG(PermissionType.BLUETOOTH),
    GET_CONFIG(PermissionType.BLUETOOTH),
    RENAME_UJT(PermissionType.BLUETOOTH),
    ;

    /**
     * Read by FailureInjector.injectFailure to pick the disable action.
     */
    final PermissionType type;

    FailureTarget(PermissionType type) {
        this.type = type;
    }
}
