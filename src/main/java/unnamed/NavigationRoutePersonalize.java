/*
 * Carries an Android Intent as the PERSONALIZE variant of ConsentNavigation, returned by
 * getIntent. equals first checks the action, then compares the Intent objects. hashCode
 * dereferences the Intent, so it must be non-null.
 */
package unnamed;

import android.content.Intent;

public final class NavigationRoutePersonalize extends NavigationRouteBase {
    private final Intent personalize;

    @Override
    public final ConsentAction getAction() {
        return ConsentAction.PERSONALIZE;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof ConsentNavigation) {
            ConsentNavigation consentNavigation = (ConsentNavigation) paramObject;
            // Intent keeps Object's identity equals, so only the very same Intent instance
            // matches, not a separate Intent with equal contents.
            if (ConsentAction.PERSONALIZE == consentNavigation.getAction() && this.personalize.equals(consentNavigation.getIntent()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.personalize.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.personalize);
        // The capacity 24 is the length of "Navigation{personalize=" plus "}".
        return (new StringBuilder(24 + String.valueOf(str).length())).append("Navigation{personalize=").append(str).append("}").toString();
    }

    public NavigationRoutePersonalize(Intent intent) {
        this.personalize = intent;
    }

    @Override
    public final Intent getIntent() {
        return this.personalize;
    }
}
