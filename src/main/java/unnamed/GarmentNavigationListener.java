/*
 * Handles the presenter's events for FindMyGarmentFragment, which subscribes it in onCreateView.
 * Each event's action becomes one of these: going back, a list dialog, an external intent, or a
 * skinned dialog. The dialogs' buttons hand off to ActivityModuleClickListener2 or to a
 * GarmentDialogClickListener with a chosen action.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.jacquard.app.MainActivity;

public final class GarmentNavigationListener implements EventListener {

    public final FindMyGarmentFragment owner;

    public GarmentNavigationListener(FindMyGarmentFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onEvent(Object consumableValue) {
        FindMyGarmentFragment fragment = this.owner;
        // Every value must be a TileDetailState; the cast throws on anything else.
        TileDetailState state = (TileDetailState) consumableValue;
        // Cases follow the declaration order of the action enum.
        switch (state.getAction().ordinal()) {
        case 0:
            ((MainActivity) fragment.mainActivity).onBackPressed();
            return;
        case 1: {
            Bundle bundle = state.getExtras();
            ItemListDialog dialog = ItemListDialog.newInstance();
            // The event's extras become the dialog's arguments unchanged.
            dialog.setArguments(bundle);
            dialog.show(((MainActivity) fragment.requireHostActivity()).getSupportFragmentManager(), dialog.tag);
            return;
        }
        case 2: {
            Intent intent = state.getIntent();
            // The intent starts only if some activity resolves it; otherwise the case breaks and
            // nothing happens.
            if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
                fragment.startActivity(intent);
                return;
            }
            break;
        }
        case 3: {
            SkinnedDialog skinDialog = new SkinnedDialog(fragment.getContext());
            if (skinDialog.getWindow() != null) {
                skinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            // This layout must hold R.id.check_box, because ActivityModuleClickListener2 reads it
            // on retry.
            skinDialog.setContentView(R.layout.skinned_dialog_activity_module);
            skinDialog.setPositiveButton(fragment.getString(R.string.dialog_retry), new ActivityModuleClickListener2(fragment, skinDialog));
            skinDialog.setNegativeButton(fragment.getString(R.string.dialog_cancel), SkinnedDialog.defaultListener);
            skinDialog.show();
            return;
        }
        case 4: {
            // The primary button model supplies the whole dialog, including both button texts.
            DialogViewModel2 dialogModel = state.getPrimaryButton();
            DualButtonBinding dialogBinding = (DualButtonBinding) DataBinder.inflate(LayoutInflater.from(fragment.getContext()), R.layout.confirmation_dialog, null);
            dialogBinding.setModel(dialogModel);
            SkinnedDialog dialog = new SkinnedDialog(fragment.getContext());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setContentView(dialogBinding.getRoot());
            dialog.setNegativeButton(dialogModel.negativeText.get(), DialogClickListener.NEGATIVE_CLICK);
            // Action 1 removes the ability for this serial and goes back.
            dialog.setPositiveButton(dialogModel.positiveText.get(), new GarmentDialogClickListener(fragment, 1));
            dialog.show();
            return;
        }
        case 5: {
            DialogViewModel2 dialogModel = state.getTertiaryButton();
            // Action 2 opens the community URL, and the other listener is the shared default.
            DialogHelper.createDialog(fragment.getContext(), dialogModel, new GarmentDialogClickListener(fragment, 2), SkinnedDialog.defaultListener,
                    false).show();
            return;
        }
        case 6: {
            DialogViewModel2 dialogModel = state.getQuaternaryButton();
            // Action 3 turns an activated tile off. Action 4 takes the default path, which sets
            // secondToggle and opens the community URL.
            DialogHelper.createDialog(fragment.getContext(), dialogModel, new GarmentDialogClickListener(fragment, 3), new GarmentDialogClickListener(
                    fragment, 4), false).show();
            return;
        }
        case 7: {
            DialogViewModel2 dialogModel = state.getSecondaryButton();
            // The one-argument listener uses action 0 and navigates to the ability configuration
            // screen.
            DialogHelper.createDialog(fragment.getContext(), dialogModel, new GarmentDialogClickListener(fragment), SkinnedDialog.defaultListener, false).show();
            return;
        }
        // Any other ordinal is ignored.
        default:
            break;
        }
    }
}
