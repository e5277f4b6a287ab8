/*
 * Shows and dismisses app-wide dialogs through one shared UpgradeDialogView returned by
 * getInstance. Most show methods fill a DialogConfig with string resources and listeners and hand
 * it to showDialog. showDialog closes the current modal dialog, inflates the modal layout, copies
 * the config into a new DialogViewModel and shows a non-cancelable Dialog. The interruption
 * dialogs go through setupDialogOptions, whose buttons emit continue or cancel events on the given
 * InterruptionState. The full-screen progress dialog has its own field, so it and the modal dialog
 * can be open together and are dismissed separately.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Controls global dialogs.
 * Most of the dialogs initialized here have two stages of init:
 * 1. initialize dialog fields with text, button content and listeners for actions
 * 2. inflate dialog and show it
 */
public final class DialogManager implements UpgradeDialogView {

  private final static String TAG = DialogManager.class.getSimpleName();
  /**
   * Public and assignable. getInstance creates a DialogManager only while this is null, and
   * DialogButtonListener dismisses through whatever object this field holds.
   */
  public static UpgradeDialogView instance;
  /**
   * Static, so every instance shares it. showDialog applies it to the progress bar only for
   * configs with progress enabled; resetMaxProgress restores 100.
   */
  private static int maxProgress = 100;

  /**
   * Creates the manager on the first call while instance is null; later calls return the stored
   * object unchanged.
   */
  public static UpgradeDialogView getInstance() {
    if (instance == null) {
      instance = new DialogManager();
    }
    return instance;
  }

  /**
   * Binding of the most recently inflated modal layout. dismissDialog does not clear it, so
   * setProgress keeps writing to that layout after the dialog closes, until the next showDialog
   * replaces it.
   */
  private BaseFormBinding progressBinding = null;
  private Dialog fullScreenDialog;
  private Dialog dialog = null;
  private DialogViewModel viewModel = null;

  private DialogManager() {}

  @Override
  public void resetMaxProgress() {
    maxProgress = 100;
  }

  @Override
  public void setProgress(int progress) {
    // Does nothing before the first showDialog. Otherwise it sets the bar and the label, so 42
    // becomes the text "42%". The value is passed as given, with no clamping to maxProgress here.
    if (progressBinding != null) {
      progressBinding.handler.progressBar.setProgress(progress);
      progressBinding
          .handler
          .text
          .setText(String.format("%d%%", progress));
    }
  }

  @Override
  public void dismissDialog() {
    // Only a showing dialog is cancelled and dismissed, and an IllegalArgumentException from
    // either call is logged and swallowed. The field is cleared in every case, so a later show
    // starts from nothing.
    if (dialog != null && dialog.isShowing()) {
      try {
        dialog.cancel();
        dialog.dismiss();
      } catch (IllegalArgumentException e) {
        FileLogger.logWarningWithException(TAG, "could not dismiss dialog, ignoring", e);
      }
    }
    dialog = null;
  }

  @Override
  public void dismissFullScreenDialog() {
    // Same pattern as dismissDialog, but with no cancel call; the modal dialog is left untouched.
    if (fullScreenDialog != null && fullScreenDialog.isShowing()) {
      try {
        fullScreenDialog.dismiss();
      } catch (IllegalArgumentException e) {
        FileLogger.logWarningWithException(TAG, "could not dismiss dialog, ignoring", e);
      }
    }
    fullScreenDialog = null;
  }

  @Override
  public void showNeutralDialog(
      final Context context, final View.OnClickListener dialogOkButtonListener) {
    // A progress dialog with no negative button. The OK button is shown and wired only when a
    // listener is given, so a null listener gives a buttonless dialog that stays until
    // dismissDialog is called.
    DialogConfig options = new DialogConfig();
    options.title = context.getResources().getString(R.string.map_einstein_title);
    options.message = context.getResources().getString(R.string.einstein_dialog_neutral_message);
    options.negativeVisible = false;
    options.positiveVisible = dialogOkButtonListener != null;
    options.progressEnabled = true;
    if (dialogOkButtonListener != null) {
      options.positiveButtonText = context.getResources().getString(R.string.oobe_auth_tag_settings_ok);
      options.positiveListener = dialogOkButtonListener;
    }
    showDialog(context, options);
  }

  private void showDialog(Context context, DialogConfig config) {
    // Dismissing first means at most one modal dialog is referenced here. The binding and view
    // model are then replaced, so setProgress targets only the new layout.
    dismissDialog();
    progressBinding =
        (BaseFormBinding) DataBinder.inflate(
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
            R.layout.dialog_firmware_upgrade_modal,
            null);
    viewModel = new DialogViewModel();
    progressBinding.setPresenter(viewModel);

    viewModel.spannableMessage.set(config.spannableMessage);
    viewModel.messageText.set(config.message);
    viewModel.titleText.set(config.title);

    viewModel.negativeButtonText.set(config.negativeButtonText);
    viewModel.positiveButtonText.set(config.positiveButtonText);
    viewModel.negativeVisible.set(config.negativeVisible);
    viewModel.positiveVisible.set(config.positiveVisible);
    viewModel.progressEnabled.set(config.progressEnabled);

    if (config.progressEnabled) {
      // maxProgress is read at show time, so a later resetMaxProgress affects only dialogs shown
      // afterwards.
      progressBinding.handler.progressBar.setMax(maxProgress);
    }

    dialog = new Dialog(context);
    dialog.setContentView(progressBinding.root);

    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    // Non-cancelable: the back key and outside taps do not close it. Each dialog therefore depends
    // on a button listener or a dismissDialog call to go away.
    dialog.setCancelable(false);
    dialog.show();
    /*listeners are attached after dialogs are initiated*/
    if (config.positiveListener != null) {
      // A null listener leaves the button with no click listener even when its visible flag is
      // true.
      progressBinding.rightButton.setOnClickListener(config.positiveListener);
    }
    if (config.negativeListener != null) {
      progressBinding.leftButton.setOnClickListener(config.negativeListener);
    }
  }

  @Override
  public void showTwoButtonDialog(
      Context context,
      View.OnClickListener positiveClick,
      View.OnClickListener negativeClick) {
    // A null context shows nothing and leaves any current dialog open.
    if (context == null) {
      return;
    }
    DialogConfig options = new DialogConfig();
    options.progressEnabled = false;
    options.title = context.getResources().getString(R.string.firmware_update_required_title);
    options.message = context.getResources().getString(R.string.firmware_update_dialog_message);
    // Each button appears only when its listener is non-null. With both null, the dialog has no
    // buttons and, being non-cancelable, stays until dismissDialog is called.
    if (positiveClick != null) {
      options.positiveButtonText = context.getResources().getString(R.string.auth_no_wireless_dialog_ok);
      options.positiveVisible = true;
      options.positiveListener = positiveClick;
    }
    if (negativeClick != null) {
      // a dialog offering the negative choice gets its own title
      options.title = context.getResources().getString(R.string.firmware_update_ready_title);
      options.negativeVisible = true;
      options.negativeButtonText = context.getResources().getString(R.string.auth_wireless_dialog_cancel);
      options.negativeListener = negativeClick;
    }
    showDialog(context, options);
  }

  /**
   * Warning dialog uses DialogButtonListener {@link DialogButtonListener}
   * where actions are mapped and events are published from there
   */

  @Override
  public void showWarningDialog(Context context, InterruptionState updateListener) {
    // The context must be non-null, since its resources are read with no check first; the same
    // holds for the info, error, retry and prompt dialogs.
    DialogConfig options = new DialogConfig();
    options.title = context.getResources().getString(R.string.map_einstein_warning);
    options.message = context.getResources().getString(R.string.einstein_dialog_warning_message);
    setupDialogOptions(context, options, updateListener);
  }

  /**
   * Show Info dialog with 2 buttons
   *
   * <p>Info dialog uses DialogButtonListener {@link DialogButtonListener}
   * where actions are mapped and events are published from there
   */
  @Override
  public void showInfoDialog(Context context, InterruptionState updateListener) {
    DialogConfig options = new DialogConfig();
    options.title = context.getResources().getString(R.string.map_einstein_info);
    options.message = context.getResources().getString(R.string.einstein_dialog_info_message);
    setupDialogOptions(context, options, updateListener);
  }

  /**
   * Display an error dialog with 2 buttons
   *
   * <p>Error dialog uses DialogButtonListener {@link DialogButtonListener}
   * where actions are mapped and events are published from there
   */
  @Override
  public void showErrorDialog(Context context, InterruptionState updateListener) {
    DialogConfig options = new DialogConfig();
    options.title = context.getResources().getString(R.string.update_error_dialog_title);
    options.message = context.getResources().getString(R.string.update_error_dialog_message);
    setupDialogOptions(context, options, updateListener);
  }

  /**
   * Display an error dialog with 2 buttons
   *
   * <p>Error dialog uses DialogButtonListener {@link DialogButtonListener}
   * where actions are mapped and events are published from there
   */
  @Override
  public void showRetryDialog(Context context, InterruptionState updateListener) {
    DialogConfig options = new DialogConfig();
    options.title = context.getResources().getString(R.string.update_connection_error_dialog_title);
    options.message = context.getResources().getString(R.string.update_connection_error_dialog_message);
    setupDialogOptions(context, options, updateListener);
  }

  /** Shows a full screen progress dialog. */
  @Override
  public void showFullScreenProgress(Context context) {
    // Only the previous full-screen dialog is closed; a modal dialog from showDialog stays open.
    dismissFullScreenDialog();
    fullScreenDialog =
        new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    fullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    fullScreenDialog.setContentView(R.layout.full_page_progress_dialog);
    // Non-cancelable, so only dismissFullScreenDialog closes it.
    fullScreenDialog.setCancelable(false);
    fullScreenDialog.show();
  }

  @Override
  public void showMessageDialog(Context context, View.OnClickListener listener, String message) {
    // A null context shows nothing.
    if (context == null) {
      return;
    }
    DialogConfig options = new DialogConfig();
    options.title = context.getResources().getString(R.string.tel_title_message);
    options.message = message;
    options.positiveButtonText = context.getResources().getString(R.string.oobe_auth_tag_settings_ok);
    options.negativeVisible = false;
    options.positiveVisible = true;
    options.progressEnabled = false;
    // A null listener still shows the OK button, but no click listener is attached to it.
    options.positiveListener = listener;
    showDialog(context, options);
  }

  @Override
  public void showConfirmDialog(Context context, View.OnClickListener listener) {
    DialogConfig options = new DialogConfig();
    options.title = context.getResources().getString(R.string.twit_twitter_app_header);
    options.message = context.getResources().getString(R.string.tag_update_dialog_message);
    options.positiveButtonText = context.getResources().getString(R.string.oobe_auth_tag_settings_ok);
    options.negativeVisible = false;
    options.positiveVisible = true;
    options.progressEnabled = false;
    options.positiveListener = listener;
    showDialog(context, options);
  }

  @Override
  public void showOptionDialog(Context context, View.OnClickListener listener) {
    if (context == null) {
      return;
    }
    DialogConfig options = new DialogConfig();
    options.title = context.getResources().getString(R.string.dialog_options_title);
    options.message = context.getResources().getString(R.string.map_settings_option_message);
    options.positiveButtonText = context.getResources().getString(R.string.map_settings_option_ok);
    options.negativeVisible = false;
    options.positiveVisible = true;
    options.progressEnabled = false;
    options.positiveListener = listener;
    showDialog(context, options);
  }

  @Override
  public void showPromptDialog(Context context, InterruptionState updateListener) {
    DialogConfig options = new DialogConfig();
    options.title = context.getResources().getString(R.string.ttr_edit_distance_warning);
    options.message = context.getResources().getString(R.string.ttr_edit_distance_warning_details);
    setupDialogOptions(context, options, updateListener);
  }

  /**
   * Shows a one button dialog with a spannable message.
   */
  @Override
  public void showSpannableDialog(
      Context context, Spannable spannable, View.OnClickListener positiveClickListener) {
    DialogConfig p = new DialogConfig();
    p.title = context.getResources().getString(R.string.lens_input_dialog_title);
    p.spannableMessage = spannable;
    // The plain message is emptied so that the spannable carries the content; showDialog still
    // writes both to the view model.
    p.message = "";
    p.positiveButtonText = context.getResources().getString(R.string.update_error_dialog_confirmation);
    p.negativeVisible = false;
    p.positiveVisible = true;
    p.progressEnabled = false;
    p.positiveListener = positiveClickListener;
    showDialog(context, p);
  }

  /**
   * Gives every interruption dialog both buttons, with progress off. The positive
   * DialogButtonListener gets mode 1 and emits ContinueInterruptionNavigation. The negative one
   * uses the constructor that leaves mode 0 and emits CancelInterruptionNavigation. Both dismiss
   * through DialogManager.instance before emitting.
   */
  private void setupDialogOptions(
      Context context, DialogConfig dialogHolder, InterruptionState updateListener) {
    dialogHolder.positiveButtonText =
        context.getResources().getString(R.string.update_error_dialog_confirmation);
    dialogHolder.negativeButtonText =
        context.getResources().getString(R.string.update_error_dialog_cancel);
    dialogHolder.positiveVisible = true;
    dialogHolder.negativeVisible = true;
    dialogHolder.progressEnabled = false;
    dialogHolder.positiveListener = new DialogButtonListener(updateListener, 1);
    dialogHolder.negativeListener = new DialogButtonListener(updateListener);
    showDialog(context, dialogHolder);
  }
}
