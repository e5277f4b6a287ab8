/*
 * Handles a dialog button on the ride-share connect screen, with the effect chosen by an action
 * code fixed at construction. Code 0 enables the comm type on the view model, 1 opens the system
 * app-details settings page for a fixed package in a new task, and any other value pops the
 * fragment from the back stack.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final RideShareConnectServiceFragment fragment;
    private int action;

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                fragment.viewModel.isCommTypeEnabled(true);
                break;
            case 1:
                RideShareConnectServiceFragment fragment = this.fragment;
                PermissionGate permissionGate = fragment.viewModel.retryPolicy;
                fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:com.google.android.apps.jacquard")).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            default:
                this.fragment.popFromBackstack2();
                break;
        }
    }

    /**
     * Leaves action at its default of 0.
     */
    public AppSettingsClickListener(RideShareConnectServiceFragment fragment) {
        this.fragment = fragment;
    }

    public AppSettingsClickListener(RideShareConnectServiceFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
