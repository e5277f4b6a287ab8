/*
 * Click handler that hands its device to MainActivity.onGearFound. In mode 0, which the
 * two-argument constructor leaves in place, it first restarts the PRODUCT_SELECT_UJT_ATTACH timed
 * event; any other mode skips that step.
 */
package unnamed;

import android.view.View;

import com.google.jacquard.app.MainActivity;

public final class GearSelectClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final JqDevice device;
    private int mode;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity;
        switch (this.mode) {
            case 0:
                mainActivity = this.activity;
                JqDevice jqDevice = this.device;
                // This runs before onGearFound, so the timer has restarted by the time the
                // found-gear handling begins.
                mainActivity.featureConfig.restart(TimedEvent.PRODUCT_SELECT_UJT_ATTACH);
                mainActivity.onGearFound(jqDevice);
                return;
            default:
                this.activity.onGearFound(this.device);
                return;
        }
    }

    public GearSelectClickListener(MainActivity mainActivity, JqDevice jqDevice) {
        this.activity = mainActivity;
        this.device = jqDevice;
    }

    public GearSelectClickListener(MainActivity mainActivity, JqDevice jqDevice, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.device = jqDevice;
    }
}
