/*
 * SHOW_NOTIFICATION_PERMISSION_DIALOG variant of ScreenState3 whose only data is a fixed ability
 * id set in the no-argument constructor. Because of that, every instance equals every other and
 * all share one hash code. The other accessors from NavigationStateBase throw.
 */
package unnamed;

final class NavigationStateShowNotificationPermissionDialog extends NavigationStateBase {
    private final String abilityId;

    @Override
    public final NavigationAction3 getType() {
        return NavigationAction3.SHOW_NOTIFICATION_PERMISSION_DIALOG;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof ScreenState3) {
            ScreenState3 screenState3 = (ScreenState3) paramObject;
            if (NavigationAction3.SHOW_NOTIFICATION_PERMISSION_DIALOG == screenState3.getType() && this.abilityId.equals(screenState3.getAbilityId()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.abilityId.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.abilityId;
        // The capacity 45 is the 44 characters of "Navigation{showNotificationPermissionDialog="
        // plus the closing brace.
        return (new StringBuilder(45 + str.length())).append("Navigation{showNotificationPermissionDialog=").append(str).append("}").toString();
    }

    public NavigationStateShowNotificationPermissionDialog() {
        // The id is a constant, so getAbilityId returns the same value for every instance.
        this.abilityId = "JQ_CALLS_MESSAGES";
    }

    @Override
    public final String getAbilityId() {
        return this.abilityId;
    }
}
