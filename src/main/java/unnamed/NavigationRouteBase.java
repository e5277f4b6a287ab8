/*
 * Base for ConsentNavigation variants. getIntent throws, naming getAction(), unless a subclass
 * carries an Intent.
 */
package unnamed;

import android.content.Intent;

abstract class NavigationRouteBase extends ConsentNavigation {
    @Override
    public Intent getIntent() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    public NavigationRouteBase() {
    }
}
