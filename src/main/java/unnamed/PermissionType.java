package unnamed;

/**
 * Type of the permissions.
 */
enum PermissionType {
    /**
     * FailureInjector switches on these values; UNSPECIFIED matches no case.
     */
    UNSPECIFIED, WIFI, BLUETOOTH
}
