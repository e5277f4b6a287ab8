package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.jacquard.app.MainActivity;

import java.lang.ref.WeakReference;

/**
 * Turns view model navigation events into UI actions. Cases follow the ordinal of the event type,
 * so reordering that enum changes which action runs.
 */
public final class NavigationEventHandler implements EventListener {
    public final AlwaysTogetherDetailFragment fragment;

    public NavigationEventHandler(AlwaysTogetherDetailFragment alwaysTogetherFragment) {
        this.fragment = alwaysTogetherFragment;
    }

    @Override
    public final void onNavigationEvent(Object obj) {
        AlwaysTogetherDetailFragment fragment = this.fragment;
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        switch (navigationEvent.getType().ordinal()) {
            case 0:
                ((MainActivity) fragment.mainActivity).onBackPressed();
                return;
            case 1: {
                Bundle options = navigationEvent.getOptions();
                ItemListDialog newInstance = ItemListDialog.newInstance();
                newInstance.af(options);
                newInstance.t(((MainActivity) fragment.E_2()).cs(), newInstance.H);
                return;
            }
            case 2: {
                // The intent is started only if some activity can handle it. Otherwise nothing
                // happens.
                Intent intent = navigationEvent.getIntent();

                if (intent.resolveActivity(fragment.A().getPackageManager()) != null) {
                    fragment.an(intent);
                    return;
                }
                break;
            }
            case 3: {
                SkinnedDialog skinnedDialog = new SkinnedDialog(fragment.A());
                if (skinnedDialog.getWindow() != null) {
                    skinnedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }

                skinnedDialog.setContentView(2131558747);
                // The positive button saves the activity module checkbox from this same dialog.
                skinnedDialog.setPositiveButton(fragment.P(2131886200), new ActivityModuleClickListener(fragment, skinnedDialog));
                skinnedDialog.setNegativeButton(fragment.P(2131886195), SkinnedDialog.defaultListener);
                skinnedDialog.show();
                return;
            }
            case 4: {
                AlertDialogViewModel alertDialogViewModel = navigationEvent.getAlertDialog();
                DualButtonBinding binding = (DualButtonBinding) bc.e(LayoutInflater.from(fragment.A()), 2131558489, null);
                binding.setModel(alertDialogViewModel);
                SkinnedDialog skinnedDialog = new SkinnedDialog(fragment.A());
                if (skinnedDialog.getWindow() != null) {
                    skinnedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }
                skinnedDialog.setContentView(binding.f);
                skinnedDialog.setNegativeButton(alertDialogViewModel.negativeText.text, DialogClickListener.ACTION_2);
                // The positive button uses action 0, which logs the deletion, saves the account id
                // and navigates back.
                skinnedDialog.setPositiveButton(alertDialogViewModel.positiveText.text, new AlwaysTogetherClickListener(fragment));
                skinnedDialog.show();
                return;
            }
            case 5:
                LocationUtils.requestLocationSettings(new WeakReference<>(fragment.E_2()), 2, null);
                return;
            case 6: {
                AlertDialogViewModel alertDialogViewModel = navigationEvent.getSecondaryDialog();
                SkinnedDialog skinnedDialog = fragment.dialog;
                // If a dialog is already on screen, no second one is stacked on top of it.
                if (skinnedDialog != null && skinnedDialog.isShowing()) {
                    break;
                }
                Context requireContext = fragment.A();
                boolean cancellable = true;
                // Kept in fragment.dialog so the check above can see it. Its positive button uses
                // action 1, which opens the app settings.
                fragment.dialog = DialogHelper.createDialog(requireContext, alertDialogViewModel, new AlwaysTogetherClickListener(fragment, 1), SkinnedDialog.defaultListener, cancellable);
                fragment.dialog.show();
                return;
            }
            case 7: {
                AlwaysTogetherViewModel viewModel = fragment.viewModel;
                Context context = fragment.B();
                viewModel.registrar.navigate(context, "JQ_COMM_ALWAYS_TOGETHER");
                return;
            }
            default:
                // Unknown types are only logged and have no effect.
                Logger.logError(AlwaysTogetherDetailFragment.TAG, "Unsupported navigation: " + navigationEvent);
                return;
        }
    }
}
