/*
 * Carries AssignParams5 as the SAVE_ABILITY_CONFIGURATION variant of ScreenState3, exposed through
 * getSaveConfigParams. The other accessors from NavigationStateBase throw, getAssignParams
 * included. equals and hashCode dereference the params, so a non-null argument is needed.
 */
package unnamed;

final class NavigationStateSaveAbilityConfiguration extends NavigationStateBase {
    private final AssignParams5 saveAbilityConfiguration;

    @Override
    public final NavigationAction3 getType() {
        return NavigationAction3.SAVE_ABILITY_CONFIGURATION;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof ScreenState3) {
            ScreenState3 screenState3 = (ScreenState3) paramObject;
            // The type is checked before getSaveConfigParams, so that accessor is only read where
            // it is overridden. An ASSIGN screen with equal params is still unequal.
            if (NavigationAction3.SAVE_ABILITY_CONFIGURATION == screenState3.getType() && this.saveAbilityConfiguration.equals(screenState3.getSaveConfigParams()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.saveAbilityConfiguration.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.saveAbilityConfiguration);
        // The capacity 37 is the 36 characters of "Navigation{saveAbilityConfiguration=" plus the
        // closing brace.
        return (new StringBuilder(37 + String.valueOf(str).length())).append("Navigation{saveAbilityConfiguration=").append(str).append("}").toString();
    }

    public NavigationStateSaveAbilityConfiguration(AssignParams5 assignParams5) {
        this.saveAbilityConfiguration = assignParams5;
    }

    @Override
    public final AssignParams5 getSaveConfigParams() {
        return this.saveAbilityConfiguration;
    }
}
