/*
 * Event consumer that ignores its payload and asks the stored MainActivity to activate the gear
 * whose id was captured at construction.
 */
package unnamed;

import com.google.jacquard.app.MainActivity;

public final class ActivityStringCallback implements EventConsumer {
    public final MainActivity activity;
    public final String gearId;

    public ActivityStringCallback(MainActivity activity, String gearId) {
        this.activity = activity;
        this.gearId = gearId;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.activateGear(this.gearId);
    }
}
