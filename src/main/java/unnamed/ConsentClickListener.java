/*
 * Handles buttons of the ride-share permission dialogs that RideShareConnectFragment builds, with
 * the effect chosen by an action code fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ConsentClickListener implements View.OnClickListener {
    public final RideShareConnectFragment fragment;
    private int action;

    @Override
    public final void onClick(final View v) {
        // Code 0, from the one-argument constructor, runs the permission check with prompting
        // enabled. Code 1 opens the app settings intent, and other codes such as 2 pop the
        // fragment.
        switch (action) {
            case 0:
                RideShareConnectFragment f = this.fragment;
                PermissionHelper.isPermitted(f.getActivityContext(), "JQ_COMM_RIDE", f.extras, true);
                break;
            case 1:
                RideShareConnectFragment fragment = this.fragment;
                fragment.startActivity(fragment.rideUtils.getAppSettingsIntent());
                break;
            default:
                this.fragment.popFromBackstack2();
                break;
        }
    }

    public ConsentClickListener(RideShareConnectFragment fragment) {
        this.fragment = fragment;
    }

    public ConsentClickListener(RideShareConnectFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
