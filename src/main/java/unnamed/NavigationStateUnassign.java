/*
 * Carries a String as the UNASSIGN variant of ScreenState3, exposed through getTitle. The other
 * accessors inherited from NavigationStateBase throw. Equality compares the strings by content.
 */
package unnamed;

public final class NavigationStateUnassign extends NavigationStateBase {
    private final String unassign;

    @Override
    public final NavigationAction3 getType() {
        return NavigationAction3.UNASSIGN;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof ScreenState3) {
            ScreenState3 screenState3 = (ScreenState3) paramObject;
            // getTitle is only called after the type matches UNASSIGN, so other variants do not
            // throw here.
            if (NavigationAction3.UNASSIGN == screenState3.getType() && this.unassign.equals(screenState3.getTitle()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.unassign.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.unassign;
        // The text reads unAssign, and 21 covers "Navigation{unAssign=" plus "}". str.length() is
        // read directly, so the string must be non-null.
        return (new StringBuilder(21 + str.length())).append("Navigation{unAssign=").append(str).append("}").toString();
    }

    public NavigationStateUnassign(String string) {
        this.unassign = string;
    }

    @Override
    public final String getTitle() {
        return this.unassign;
    }
}
