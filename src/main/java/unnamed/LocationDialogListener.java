/*
 * Handles the buttons of the dialogs that DestinationEntryFragment sends. Mode 0 comes from the
 * no-internet dialog, and mode 1 from the location-disabled dialog. In mode 0, the positive button
 * retries the search and the negative button dismisses the dialog. In other modes, the positive
 * button rechecks location and the negative button pops the screen. Dismissal pops the screen in
 * both modes.
 */
package unnamed;

import android.location.Location;

final class LocationDialogListener implements DialogListener {
    final DestinationEntryFragment owner;
    /**
     * Stays 0 when the one-argument constructor is used.
     */
    private int mode;

    public LocationDialogListener(DestinationEntryFragment destinationEntryFragment, int mode) {
        this.mode = mode;
        owner = destinationEntryFragment;
    }

    public LocationDialogListener(DestinationEntryFragment destinationEntryFragment) {
        owner = destinationEntryFragment;
    }

    @Override
    public final void onNegativeClick(StatusDialog dialog) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                owner.popFromBackstack2();
                return;
        }
    }

    @Override
    public final void onPositiveClick(StatusDialog dialog) {
        Location lastLocation;
        switch (mode) {
            case 0:
                dialog.setCancelable(true);
                owner.updateDestinationSearch();
                return;
            default:
                DestinationEntryFragment destinationEntryFragment = owner;
                lastLocation = destinationEntryFragment.lastLocation;
                // If location is still not ready, the fragment is set to wait for a fix. The
                // disabled dialog is sent again when no location permission is missing; otherwise
                // a refresh message is sent.
                if (!LocationUtil.ensureLocationReady(destinationEntryFragment.getContext())) {
                    owner.waitingForLocation = true;
                    if (PermissionHelper.filterUngranted(owner.getContext(), PermissionHelper.locationPermissions).isEmpty()) {
                        owner.showLocationDisabledDialog();
                        return;
                    }
                    owner.sendRefreshMessage();
                    return;
                }
                // LocationUtil's last known location is used only to choose between dismissing the
                // dialog and making it cancelable; the search still uses the fragment's own cache.
                if (lastLocation == null) {
                    lastLocation = LocationUtil.getLastKnownLocation2(owner.getContext());
                }
                if (lastLocation == null) {
                    dialog.setCancelable(true);
                } else {
                    dialog.dismiss();
                }
                owner.updateDestinationSearch();
                return;
        }
    }

    @Override
    public final void onDismiss() {
        switch (mode) {
            case 0:
                owner.popFromBackstack2();
                break;
            default:
                owner.popFromBackstack2();
                break;
        }
    }
}
