/*
 * Dialog fragment whose layout, title, message, link, buttons and cancelability all come from its
 * arguments bundle. showDialog first removes any fragment already tagged with the same dialog id
 * and then adds this one, so at most one dialog per id is attached through that path. onCreateView
 * fills the views and picks one view to receive focus first. onClick and onCancel read the
 * listener from the arguments on each call and pass it the dialog id.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * A dialog fragment configured through its arguments. Button clicks and cancellation are reported
 * to the {@link ParcelableState} passed as the alert listener.
 */

public final class AlertDialogFragment extends DialogFragment implements View
    .OnClickListener {

  // region ---- class-level constants --------------------------------------------------------------
  private static final String tagName = AlertDialogFragment.class.getSimpleName();
  // endregion

  // -------------------------------------------------------------------------------------------
  // helper functions
  // -------------------------------------------------------------------------------------------

  public static void showDialog(final Fragment fragment, AlertDialogFragment dialog) {
    FileLogger.logDebug(tagName, "show");

    // Nothing is shown while the fragment has no host activity or that activity is finishing.
    ActivityBase host = fragment.getHostActivity();
    if (host == null || host.isFinishing()) {
      return;
    }
    int dialogId = dialog.getDialogId();

    // Remove any existing dialog with the same tag.
    ActivityBase parentActivity = fragment.getHostActivity();
    if (parentActivity != null && !parentActivity.isFinishing()) {
      final FragmentManager fm = fragment.fragmentManager;
      // The tag is the class's simple name plus the dialog id, so id 7 gives
      // "AlertDialogFragment7". The same tag is used on add below, so a second call with id 7
      // removes the first dialog.
      androidx.fragment.app.Fragment prevDialog = fm.findFragmentByTag(tagName + dialogId);
      if (prevDialog != null) {
        FragmentTransaction removeTransaction = fm.beginTransaction();
        removeTransaction.remove(prevDialog);
        removeTransaction.commit();
      }
    }

    // Show the new dialog
    FragmentTransaction transaction = fragment.G().beginTransaction();
    // Reads "cancelable", which is false when absent, and also applies it to a dialog that already
    // exists.
    dialog.cancelable = dialog.arguments.getBoolean("cancelable");
    Dialog realDialog = dialog.dialog;
    if (realDialog != null) {
      realDialog.setCancelable(dialog.cancelable);
    }
    // Container id 0 adds the fragment without placing its view in any container of the activity.
    transaction.add(0, dialog, tagName + dialog.getDialogId());
    transaction.commit();
  }

  // -------------------------------------------------------------------------------------------
  // property helpers
  // -------------------------------------------------------------------------------------------
  public View focusView;
  /**
   * Id of a view inside the inflated layout that should receive focus. A value of 0 means none,
   * and then the negative button is used, or the ok button if there is no negative button.
   */
  public int focusViewId;

  /**
   * These getters read the arguments on every call. Missing int keys give 0 and missing objects
   * give null.
   */
  private int getDialogId() {
    return this.arguments.getInt("dialogId");
  }

  private int getMessageId() {
    return this.arguments.getInt("messageId");
  }

  private ParcelableState getAlertListener() {
    return this.arguments.getParcelable("alertListener");
  }

  private CharSequence getMessage() {
    return this.arguments.getCharSequence("message");
  }

  private CharSequence getMsgContentDescription() {
    return this.arguments.getCharSequence("msgContentDescription");
  }

  private String getNegativeButtonText() {
    return this.arguments.getString("negativeButtonText");
  }

  /**
   * Returns "" for a missing url so that callers can test isEmpty directly.
   */
  private String getUrl() {
    return this.arguments.getString("url") != null ?
        this.arguments.getString("url") :
        "";
  }

  // -------------------------------------------------------------------------------------------
  // Fragment implementation
  // -------------------------------------------------------------------------------------------

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context
        .LAYOUT_INFLATER_SERVICE);
    // A layout argument of 0 or less, including a missing one, falls back to dialog_base.
    int layout = this.arguments.getInt("layout");
    layout = layout > 0 ? layout : R.layout.dialog_base;
    View view = layoutInflater.inflate(layout, container);

    TextView titleText = view.findViewById(R.id.dialog_title);
    titleText.setText(this.arguments.getString("title"));

    TextView messageView = view.findViewById(R.id.dialog_message);
    // A message string takes priority over messageId. With neither, the layout's own text stays.
    if (getMessage() != null) {
      messageView.setText(getMessage());
    } else if (getMessageId() != 0) {
      messageView.setText(getMessageId());
    }
    if (!TextUtils.isEmpty(getMsgContentDescription())) {
      messageView.setContentDescription(getMsgContentDescription());
    }
    // Only when a url is given: "linkedText" is compiled as a regular expression and must then be
    // present. Each match becomes a link with the url as its scheme prefix.
    if (!getUrl().isEmpty()) {
      Linkify.addLinks(messageView, Pattern.compile(this.arguments.getString(
          "linkedText")), getUrl());
    }

    // focusViewId must be set before the view is created. If the id is not found, focusView stays
    // null and a button can take its place.
    if (this.focusViewId != 0) {
      this.focusView = view.findViewById(this.focusViewId);
    }
    AppCompatButton negativeButton = view.findViewById(R.id.dialog_cancel);
    if (negativeButton != null) {
      // Empty button text hides the button. Otherwise its clicks come to onClick and, if no focus
      // view has been chosen yet, it becomes the focus view.
      if (TextUtils.isEmpty(getNegativeButtonText())) {
        negativeButton.setVisibility(View.GONE);
      } else {
        negativeButton.setText(getNegativeButtonText());
        negativeButton.setOnClickListener(this);
        if (this.focusView == null) {
          this.focusView = negativeButton;
        }
      }
    }
    AppCompatButton okButton = view.findViewById(R.id.dialog_ok);
    String positiveText = this.arguments.getString("positiveButtonText");
    if (okButton != null) {
      if (TextUtils.isEmpty(positiveText)) {
        okButton.setVisibility(View.GONE);
      } else {
        okButton.setText(positiveText);
        okButton.setOnClickListener(this);
        if (this.focusView == null) {
          this.focusView = okButton;
        }
      }
    }

    ImageView closeButton = view.findViewById(R.id.close_icon);
    // showClose defaults to false, which hides the close icon. When the icon is shown, its clicks
    // report code 3 through onClick.
    if (this.arguments.getBoolean("showClose")) {
      if (closeButton != null) {
        closeButton.setOnClickListener(this);
      }
    } else if (closeButton != null) {
      closeButton.setVisibility(View.GONE);
    }

    // The chosen focus view is taken out of accessibility at creation. The FocusOnShowListener set
    // next receives this fragment when the dialog shows.
    if (this.focusView != null) {
      this.focusView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
    dialog.setOnShowListener(new FocusOnShowListener(this));

    return view;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_white_rounded_bg);
    // requestFeature must run before content is set, which is why it happens here and not in
    // onCreateView.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    // Keeps this fragment instance across configuration changes.
    setRetainInstance(true);
    return dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Style 0 with the fullscreen transparent theme, set in onCreate so it is in place before the
    // dialog is built.
    setStyle(0, R.style.FullscreenTransparentDialog);
  }

  @Override
  public void onDestroyView() {
    // These steps run only while a dialog exists. The fragment is unregistered, and a pending
    // dismiss message is cleared so the dialog does not send it. Both happen before the superclass
    // tears the view down.
    if (dialog != null) {
      DialogRegistry.unregister(this);
      if (dismissMessagePending) {
        dialog.setDismissMessage(null);
      }
    }
    super.onDestroyView();
  }

  // Reports the cancellation to the alert listener, if any.
  @Override
  public void onCancel(DialogInterface dialog) {
    // A missing alertListener skips the report. setLimit receives only the dialog id.
    if (getAlertListener() != null) {
      this.getAlertListener().setLimit(getDialogId());
    }
  }

  // Reports the clicked button (1 ok, 2 cancel, 3 close) to the alert listener, if any.
  @Override
  public void onClick(View view) {
    // Dismisses before reporting. Any other clicked view still dismisses but reports nothing, and
    // the listener gets the dialog id together with the code.
    this.dismiss();
    if (getAlertListener() != null) {
      int buttonId = view.getId();
      if (buttonId == R.id.dialog_ok) {
        getAlertListener().setRange(getDialogId(), 1);
      } else if (buttonId == R.id.dialog_cancel) {
        getAlertListener().setRange(getDialogId(), 2);
      } else if (buttonId == R.id.close_icon) {
        getAlertListener().setRange(getDialogId(), 3);
      }
    }
  }
}
