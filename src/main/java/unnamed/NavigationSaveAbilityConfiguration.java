/*
 * SAVE_ABILITY_CONFIGURATION variant of AssignEvent2; it carries an AssignParams9 and returns it
 * from getUnassignParams.
 */
package unnamed;

final class NavigationSaveAbilityConfiguration extends AbstractNavigation5 {

    private final AssignParams9 configuration;

    @Override
    public final AssignAction3 getAction() {
        return AssignAction3.SAVE_ABILITY_CONFIGURATION;
    }

    /**
     * Reads the other event's getUnassignParams, the same accessor this class overrides. It does
     * so only after the action matches, so the throwing defaults of other variants are not
     * reached.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof AssignEvent2) {
            AssignEvent2 other = (AssignEvent2) object;
            return (AssignAction3.SAVE_ABILITY_CONFIGURATION == other.getAction()
                    && configuration.equals(other.getUnassignParams()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return configuration.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(configuration);
        // Capacity 37 is "Navigation{saveAbilityConfiguration=" (36) plus the closing brace.
        return new StringBuilder(37 + String.valueOf(valueOf).length())
                .append("Navigation{saveAbilityConfiguration=")
                .append(valueOf)
                .append("}")
                .toString();
    }

    public NavigationSaveAbilityConfiguration(AssignParams9 configuration) {
        this.configuration = configuration;
    }

    @Override
    public final AssignParams9 getUnassignParams() {
        return configuration;
    }
}
