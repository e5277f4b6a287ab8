/*
 * Runs one of several presenter or fragment actions when a dialog button is clicked, chosen by the
 * integer given at construction. ConfigEventHandler builds one instance per dialog button with ids
 * 1 to 6, and the one-argument constructor leaves the id at 0. Each branch reads the fragment's
 * current TilePresenter at click time.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Defaults to 0 with the one-argument constructor, which selects the firmware-update check;
     * every value above 5 takes the default branch.
     */
    private int actionId;
    public final FindGarmentConfigFragment fragment;

    @Override
    public final void onClick(View v){
        FindGarmentConfigFragment fragment;
        CountDownTimer provisioningTimer;
        TilePresenter holder;
        switch (this.actionId) {
            case 0: {
                TilePresenter viewModel = this.fragment.viewModel;
                JqDevice jqDevice = viewModel.getCurrentGear().device;
                // Without a device on the current gear there is nothing to query, so the click
                // does nothing.
                if (jqDevice == null) {
                    return;
                }
                // Adding the subscription to the presenter's list lets
                // FindGarmentConfigFragment.onDestroyView2 unsubscribe it if the view goes away
                // before the update list arrives.
                viewModel.subscriptions.add(viewModel.firmwareUpdateManager.getUpdatesList(jqDevice).doOnNext(UpdateCheckConsumer.TILE_UPGRADE).f(new FirmwareUpdateConsumer(viewModel, jqDevice)));
                break;
            }
            case 1: {
                this.fragment.viewModel.activateTile();
                break;
            }
            case 2: {
                holder = this.fragment.viewModel;
                // Emits a single value after DEFAULT_TIMEOUT milliseconds; keeping it in
                // pendingSubscription lets teardown cancel it, and the provisioning timer starts
                // only after it is scheduled.
                holder.pendingSubscription = Relay.just(1).delay(TilePresenter.DEFAULT_TIMEOUT.millis).f(new TileEventConsumer(holder));
                holder.startProvisioningTimer();
                break;
            }
            case 3: {
                provisioningTimer = this.fragment.viewModel.provisioningTimer;
                // The timer is null if provisioning never started, so the cancel is guarded.
                if (provisioningTimer != null)
                    provisioningTimer.cancel();
                break;
            }
            case 4: {
                (holder = this.fragment.viewModel).disableTile();
                break;
            }
            case 5: {
                fragment = this.fragment;
                fragment.viewModel.tileActive.set(true);
                fragment.showNotice();
                break;
            }

            // Id 6 from the warning dialog, and any higher value, lands here: the tile is disabled
            // before the ability is unassigned.
            default: {
                fragment = this.fragment;
                fragment.viewModel.disableTile();
                fragment.unassignAbility(fragment.action);
                break;
            }
        }
    }

    public ActionClickListener4(FindGarmentConfigFragment fragment) {
        this.fragment = fragment;

    }

    public ActionClickListener4(FindGarmentConfigFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;

    }
}
