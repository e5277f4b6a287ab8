/*
 * Fixed AbilityAssignEvent for SHOW_LOCATION_PERMISSION_DIALOG that carries no payload, so
 * getAbility, getArguments, getSettingDetails and getText, all inherited from NavigationBase2,
 * throw UnsupportedOperationException.
 */
package unnamed;

/**
 * A convenience class which represents the {@link AbilityAssignEvent} {@link AbilityAssignEventType#SHOW_LOCATION_PERMISSION_DIALOG SHOW_LOCATION_PERMISSION_DIALOG} navigation.
 */
final class NavigationShowLocationPermissionDialog extends NavigationBase2 {
    /**
     * This is the only instance, so equals and hashCode use reference identity.
     */
    static final NavigationShowLocationPermissionDialog INSTANCE = new NavigationShowLocationPermissionDialog();

    public final AbilityAssignEventType getType() {
        return AbilityAssignEventType.SHOW_LOCATION_PERMISSION_DIALOG;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationShowLocationPermissionDialog() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{showLocationPermissionDialog}";
    }
}
