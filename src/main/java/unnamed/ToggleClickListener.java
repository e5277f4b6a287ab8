/*
 * Click handler for a ride-share provider toggle. Mode 0 enables the provider's flag on the owning
 * RideShareViewModel; any other mode disconnects that provider. The two-argument constructor
 * leaves mode at 0.
 */
package unnamed;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final RideShareViewModel owner;
    private int mode;
    public final String provider;

    public ToggleClickListener(RideShareViewModel actionController, String provider) {
        this.owner = actionController;
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        // Mode is fixed at construction; every non-zero value, negative ones included,
        // disconnects.
        switch (this.mode) {
            case 0:
                selectProvider();
                return;
            default:
                // Disconnects by the same provider name given at construction.
                this.owner.disconnectService(this.provider);
                return;
        }
    }

    public ToggleClickListener(RideShareViewModel actionController, String provider, int mode) {
        this.mode = mode;
        this.owner = actionController;
        this.provider = provider;
    }

    private final void selectProvider() {
        String selected = this.provider;
        // Only the exact, case-sensitive "Uber" sets uberEnabled. null or any other name sets
        // lyftEnabled.
        if (selected != null && selected.equals("Uber")) {
            this.owner.uberEnabled.set(true);
            this.owner.uberEnabled.notifyChange();
            return;
        }
        this.owner.lyftEnabled.set(true);
        this.owner.lyftEnabled.notifyChange();
    }
}
