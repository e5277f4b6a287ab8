/*
 * Runnable for MainActivity. Type 0, the default from the one-argument constructor, refreshes the
 * drawer status. Any other type presses back, but only while the binding exists, so a destroyed
 * view is left alone.
 */
package unnamed;

import com.google.jacquard.app.MainActivity;

public final class MainActivityRunnable implements Runnable {
    public final MainActivity activity;
    private int type;

    public MainActivityRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public MainActivityRunnable(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            this.activity.updateDrawerStatus();
            return;
        }
        MainActivity p = this.activity;
        if (p.binding != null) {
            p.onBackPressed();
        }
    }
}
