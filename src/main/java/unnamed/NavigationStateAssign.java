/*
 * Carries AssignParams5 as the ASSIGN variant of ScreenState3, returned by getAssignParams. The
 * other accessors inherited from NavigationStateBase throw. equals and hashCode dereference the
 * params, so a non-null argument is required.
 */
package unnamed;

public final class NavigationStateAssign extends NavigationStateBase {
    private final AssignParams5 assign;

    @Override
    public final NavigationAction3 getType() {
        return NavigationAction3.ASSIGN;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof ScreenState3) {
            ScreenState3 screenState3 = (ScreenState3) paramObject;
            // The type is compared before getAssignParams is called, so variants that would throw
            // from that accessor are rejected first.
            if (NavigationAction3.ASSIGN == screenState3.getType() && this.assign.equals(screenState3.getAssignParams()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.assign.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.assign);
        // The capacity 19 is the 18 characters of "Navigation{assign=" plus the closing brace.
        return (new StringBuilder(19 + String.valueOf(str).length())).append("Navigation{assign=").append(str).append("}").toString();
    }

    public NavigationStateAssign(AssignParams5 assignParams5) {
        this.assign = assignParams5;
    }

    @Override
    public final AssignParams5 getAssignParams() {
        return this.assign;
    }
}
