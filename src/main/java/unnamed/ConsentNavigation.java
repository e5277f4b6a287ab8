/*
 * One consent-screen navigation: the chosen action and the intent to launch.
 */
package unnamed;

import android.content.Intent;

public abstract class ConsentNavigation {
    public abstract ConsentAction getAction();

    public abstract Intent getIntent();
}
