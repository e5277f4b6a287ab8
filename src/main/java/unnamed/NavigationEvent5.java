/*
 * Abstract navigation request: a NavigationTarget plus a Bundle of extras for it.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavigationEvent5 {
    public abstract NavigationTarget getTarget();

    public abstract Bundle getExtras();
}
