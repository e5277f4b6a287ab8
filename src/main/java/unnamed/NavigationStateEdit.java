/*
 * Carries an Android Bundle as the EDIT variant of ScreenState3, returned by getBundle. The other
 * accessors inherited from NavigationStateBase throw. hashCode dereferences the Bundle, so it must
 * be non-null.
 */
package unnamed;

import android.os.Bundle;

public final class NavigationStateEdit extends NavigationStateBase {
    private final Bundle edit;

    @Override
    public final NavigationAction3 getType() {
        return NavigationAction3.EDIT;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof ScreenState3) {
            ScreenState3 screenState3 = (ScreenState3) paramObject;
            // Bundle keeps Object's identity equals and hashCode, so only the same Bundle instance
            // matches, not one with equal extras.
            if (NavigationAction3.EDIT == screenState3.getType() && this.edit.equals(screenState3.getBundle()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.edit.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.edit);
        // The capacity 17 is the length of "Navigation{edit=" plus "}".
        return (new StringBuilder(17 + String.valueOf(str).length())).append("Navigation{edit=").append(str).append("}").toString();
    }

    public NavigationStateEdit(Bundle bundle) {
        this.edit = bundle;
    }

    @Override
    public final Bundle getBundle() {
        return this.edit;
    }
}
