/*
 * Turns each ScreenState2 emitted by the presenter's screenStates stream into UI work on
 * FindGarmentConfigFragment, which subscribes it on the main thread in onCreateView and
 * unsubscribes it in onDestroyView2. The branch is picked by the ordinal of the state's action, so
 * the case numbers follow the enum's declaration order and change if that order does. Most
 * branches build a dialog and route its buttons to ActionClickListener4 with a distinct id, which
 * sends the user's choice back to the presenter. Others navigate back, save or drop the trigger
 * assignment, or build a custom permission snackbar by hand.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ConfigEventHandler implements EventCallback {
    public final FindGarmentConfigFragment fragment;

    @Override
    public final void handleEvent(Object arg){
        FindGarmentConfigFragment findGarmentConfigFragment = this.fragment;
        ScreenState2 screenState2 = (ScreenState2) arg;
        // Ordinals above 14 reach the default branch and are ignored.
        switch (screenState2.getAction().ordinal()) {
            case 0: {
                findGarmentConfigFragment.popFromBackstack2();
                break;
            }
            case 1: {
                List<DataEntry> settings = screenState2.getSettings();
                // The callback carries the same settings, so a later dialog result can save them
                // without this handler.
                DialogResultCallback complete = new DialogResultCallback(findGarmentConfigFragment, settings);
                // When handleIconDrop returns true, saving is left to the callback handed to it.
                // When it returns false, the settings are saved here only if ensureLocation
                // reports permission and location ready; otherwise nothing is saved on this event.
                if (!findGarmentConfigFragment.handleIconDrop(findGarmentConfigFragment.action, findGarmentConfigFragment.triggerUuid, complete)
                        && findGarmentConfigFragment.ensureLocation()) {
                    // saveTriggers resets the fragment's prompt flags and runs ensureLocation
                    // again before assigning.
                    findGarmentConfigFragment.saveTriggers(settings);
                    break;
                }
                break;
            }
            case 2: {
                findGarmentConfigFragment.unassignAbility(findGarmentConfigFragment.action);
                break;
            }
            case 3: {
                // The trigger uuid is mapped to its event name before the detail settings are
                // stored for the action.
                FindGarmentConfigFragment.updateAbilityConfig(findGarmentConfigFragment.action, AuthStateNames.mapEventName(findGarmentConfigFragment.triggerUuid), screenState2.getDetailSettings());
                break;
            }
            case 4: {
                findGarmentConfigFragment.checkLocationPermission();
                break;
            }
            case 5: {
                screenState2.getAlertParams();
                SnackBarController registry = findGarmentConfigFragment.triggerRegistry;
                View container = findGarmentConfigFragment.getRootView2();
                FileLogger.logDebug(SnackBarPresenter.TAG, "showSnackBarToChangePermissions # ");
                // The cast requires the fragment's triggerRegistry to be a SnackBarPresenter; any
                // other SnackBarController implementation throws ClassCastException here.
                SnackBarPresenter presenter = (SnackBarPresenter) registry;
                // This listener is wrapped in SnackBarActionListener below together with the
                // snackbar, so a click on the custom layout reaches it.
                View.OnClickListener settingsAction = new BluetoothSettingsClickListener(presenter);
                int color = presenter.context.getColor(R.color.snackbar_background);
                FileLogger.logDebug(SnackBarPresenter.TAG, "showSnackBar # ");
                int id = container.getId();
                FileLogger.logDebug(SnackBarPresenter.TAG, "_createSnackbar # " + id);
                String title = presenter.context.getString(R.string.snackbar_title);
                String message = presenter.context.getString(R.string.snackbar_message);
                FileLogger.logDebug(SnackBarPresenter.TAG, "_createSnackbar # " + container.getId());
                // Any snackbar already shown on this container is dismissed first, so at most one
                // stays attached to it.
                presenter.dismissSnackBar(container);
                ConnectivityMonitor.isActive(presenter.context);
                // A duration of -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is
                // dismissed or swiped. The text is empty because the default views are removed
                // next.
                Snackbar snackbar = Snackbar.make(container, "", -2);
                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
                // Removing the stock message and action views leaves the layout empty for the
                // inflated custom_setting_snackbar content.
                layout.removeAllViews();
                PairClickBinding contentBinding = (PairClickBinding) BindingInflater.inflate(LayoutInflater.from(presenter.context), R.layout.custom_setting_snackbar, null);
                // A fresh TagInfoState must be set before title and subtitle are written through
                // contentBinding.item.
                contentBinding.setItem(new TagInfoState());
                contentBinding.item.title.set(title);
                contentBinding.item.subtitle.set(message);
                contentBinding.setClickListener(new SnackBarActionListener(presenter, settingsAction, snackbar));
                layout.addView(contentBinding.getRoot());
                snackbar.getView().setBackground(presenter.context.getDrawable(R.drawable.bg_snackbar));
                ((GradientDrawable) snackbar.getView().getBackground()).setColor(color);
                snackbar.getView().getViewTreeObserver().addOnPreDrawListener(new SnackBarPreDrawListener(snackbar, 1));
                snackbar.addCallback(new SnackBarCallback(presenter, null));
                snackbar.getView().setAccessibilityDelegate(new SnackBarActionAccessibilityDelegate(presenter, contentBinding));
                layout.setOnTouchListener(new SwipeTouchListener(presenter, presenter.context, container));
                // The map is keyed by container id and holds only a weak reference, so the
                // presenter can find this snackbar again for dismissal without keeping it
                // reachable.
                presenter.snackBars.put(container.getId(), new WeakReference<>(snackbar));
                // The swipe threshold is a third of the view's laid-out width. For example, 900 px
                // gives 300 px.
                snackbar.getView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> presenter.swipeThreshold = (right - left) / 3);
                // Applies the pending title, subtitle and listener bindings immediately, before
                // the bar is measured and shown.
                contentBinding.executePendingBindings();
                ViewCompatHelper.setElevation(snackbar.getView(), 10.0F);
                snackbar.show();
                break;
            }
            case 6: {
                // The positive button uses id 1, which calls activateTile on the presenter.
                findGarmentConfigFragment.showDialog(DialogHelper.createDialog(findGarmentConfigFragment.getContext(), screenState2.getSecondaryDialog(), new ActionClickListener4(findGarmentConfigFragment, 1), SkinnedDialog.defaultListener, false));
                break;
            }
            case 7: {
                // Primary and header dialogs get only the default listener, so they carry no
                // follow-up action.
                findGarmentConfigFragment.showConfigDialog(screenState2.getPrimaryDialog());
                break;
            }
            case 8: {
                // Id 2 schedules the delayed pending subscription and starts the provisioning
                // timer.
                findGarmentConfigFragment.showDialog(DialogHelper.createDialog(findGarmentConfigFragment.getContext(), screenState2.getQuaternaryDialog(), new ActionClickListener4(findGarmentConfigFragment, 2), SkinnedDialog.defaultListener, false));
                break;
            }
            case 9: {
                findGarmentConfigFragment.showConfigDialog(screenState2.getHeaderDialog());
                break;
            }
            case 10: {
                ContactStepState provisioningState = screenState2.getProvisioningState();
                Context context = findGarmentConfigFragment.getContext();
                // Id 3 cancels the provisioning timer when the progress dialog's button is
                // pressed.
                ActionClickListener4 listener2 = new ActionClickListener4(findGarmentConfigFragment, 3);

                ContactStepBinding dialogBinding = (ContactStepBinding) BindingInflater.inflate(LayoutInflater.from(context), R.layout.progress_dialog, null);

                dialogBinding.setViewModel(provisioningState);
                SkinnedDialog dialog = DialogHelper.showDialog(context, dialogBinding.getRoot());
                dialog.setPositiveButton(provisioningState.positiveText.get(), listener2);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCanceledOnTouchOutside(false);
                // showDialog dismisses any dialog still open, so the progress dialog replaces it.
                findGarmentConfigFragment.showDialog(dialog);
                break;
            }
            case 11: {
                findGarmentConfigFragment.showNotice();
                break;
            }
            case 12: {
                // In the error dialog, id 4 disables the tile and id 5 marks it active again and
                // shows the update notice.
                findGarmentConfigFragment.showDialog(DialogHelper.createDialog(findGarmentConfigFragment.getContext(), screenState2.getErrorDialog(), new ActionClickListener4(findGarmentConfigFragment, 4), new ActionClickListener4(findGarmentConfigFragment, 5), false));
                break;
            }
            case 13: {
                // Id 6 reaches ActionClickListener4's default branch, which disables the tile and
                // removes the ability from the trigger.
                findGarmentConfigFragment.showDialog(DialogHelper.createDialog(findGarmentConfigFragment.getContext(), screenState2.getWarningDialog(), new ActionClickListener4(findGarmentConfigFragment, 6), SkinnedDialog.defaultListener, false));
                break;
            }
            case 14: {
                // The one-argument listener has id 0, which checks the current device for firmware
                // updates.
                findGarmentConfigFragment.showDialog(DialogHelper.createDialog(findGarmentConfigFragment.getContext(), screenState2.getTertiaryDialog(), new ActionClickListener4(findGarmentConfigFragment), SkinnedDialog.defaultListener, false));
                break;
            }
            default:
                break;
        }
    }

    public ConfigEventHandler(FindGarmentConfigFragment fragment) {
        this.fragment = fragment;

    }
}
