/*
 * Click handler for the always-together dialogs, where the action number picks what a button does.
 * Action 0 opens the ability configuration screen, 1 deletes the saved entry and asks to go back,
 * 2 opens the community URL, and 3 turns the tile off if it is activated. Any other value sets
 * secondToggle and then opens that URL. GarmentNavigationListener creates one for each dialog
 * button it wires.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.jacquard.app.MainActivity;

public final class GarmentDialogClickListener implements View.OnClickListener {

    public final FindMyGarmentFragment owner;
    private int action;

    public GarmentDialogClickListener(FindMyGarmentFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    /**
     * The one-argument form leaves action at 0, the configure path.
     */
    public GarmentDialogClickListener(FindMyGarmentFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = null;
        switch (this.action) {
        case 0:
            AlwaysTogetherPresenter viewModel = this.owner.viewModel;
            String triggerUuid = viewModel.abilityManager.resolveTriggerId("JQ_FIND_MY_GARMENT");
            // An empty or null trigger id is only logged; bundle stays null, so no navigation
            // happens.
            if (TextUtils.isEmpty(triggerUuid)) {
                FileLogger.logDebug(AlwaysTogetherPresenter.TAG, "triggerUUID is null.");
            } else {
                // triggerUuid is non-empty on this path, so the concat branch runs: "abc" logs
                // "triggerUUID = abc".
                FileLogger.logDebug(AlwaysTogetherPresenter.TAG,
                        String.valueOf(triggerUuid).length() != 0 ? "triggerUUID = ".concat(String.valueOf(triggerUuid)) : new String(
                                "triggerUUID = "));
                bundle = new Bundle();
                bundle.putString("ACTION", "JQ_FIND_MY_GARMENT");
                bundle.putString("GARMENT_SERIAL", viewModel.appPreferences.getActiveGearSerialNumber());
                bundle.putString("TRIGGER_UUID", triggerUuid);
                bundle.putString("fragmentName", "JQ_FIND_MY_GARMENT");
                bundle.putBoolean("Show_Open_Tile_App_Dialog", true);
            }
            if (bundle != null) {
                ((MainActivity) this.owner.mainActivity).setFragmentByAction2("configure_ability", bundle);
            }
            return;
        case 1: {
            AlwaysTogetherPresenter presenter = this.owner.viewModel;
            presenter.trackEvent("Ability_always_together_viewed", "", "Deleted");
            // The entry is removed by the active serial. NavigationBackDialog is then emitted on
            // the presenter's events, which FindMyGarmentFragment's subscription receives.
            presenter.alwaysTogetherRepository.remove(presenter.appPreferences.getActiveGearSerialNumber());
            presenter.events.emit(NavigationBackDialog.INSTANCE);
            return;
        }
        case 2:
            this.owner.showToast();
            return;
        case 3: {
            AlwaysTogetherPresenter presenter = this.owner.viewModel;
            // Only an ACTIVATED tile is turned off; any other state leaves it unchanged.
            if (presenter.getTileState() == TileState.ACTIVATED) {
                presenter.setAlwaysTogetherEnabled(false);
                FileLogger.logDebug(AlwaysTogetherPresenter.TAG, "Tile disabled");
            }
            return;
        }
        // Cases 0 to 3 return early, so only other actions reach the lines below.
        default:
            break;
        }
        this.owner.viewModel.secondToggle.set(true);
        this.owner.showToast();
    }
}
