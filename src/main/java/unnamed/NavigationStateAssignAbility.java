/*
 * Carries AssignParams5 as the ASSIGN_ABILITY variant of ScreenState3. It exposes the params
 * through getUnassignParams, while getAssignParams still throws from NavigationStateBase. Equality
 * and hash follow the params, which must be non-null.
 */
package unnamed;

final class NavigationStateAssignAbility extends NavigationStateBase {
    private final AssignParams5 assignAbility;

    @Override
    public final NavigationAction3 getType() {
        return NavigationAction3.ASSIGN_ABILITY;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof ScreenState3) {
            ScreenState3 screenState3 = (ScreenState3) paramObject;
            // Matching uses getUnassignParams, so this equals only ASSIGN_ABILITY screens with
            // equal params. An ASSIGN screen holding the same params differs by type.
            if (NavigationAction3.ASSIGN_ABILITY == screenState3.getType() && this.assignAbility.equals(screenState3.getUnassignParams()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.assignAbility.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.assignAbility);
        // The capacity 26 is the 25 characters of "Navigation{assignAbility=" plus "}".
        return (new StringBuilder(26 + String.valueOf(str).length())).append("Navigation{assignAbility=").append(str).append("}").toString();
    }

    public NavigationStateAssignAbility(AssignParams5 assignParams5) {
        this.assignAbility = assignParams5;
    }

    @Override
    public final AssignParams5 getUnassignParams() {
        return this.assignAbility;
    }
}
