/*
 * Dialog whose message, title, buttons and link text are filled through helper methods before it
 * is shown. The button helpers wrap the caller's listener in a DismissingClickListener, so each
 * click also dismisses the dialog. show hides any button left with empty text. It then marks the
 * first visible control, in the order checkbox, cancel, ok, as important for accessibility.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class SkinnedDialog extends Dialog {

  // region ---- helper class constants -----------------------------------------------------------
  public static final View.OnClickListener defaultListener = new DialogClickListener(6);
  // endregion

  // region ---- state properties ------------------------------------------------------------------
  public boolean dismissable;
  // endregion

  // region ---- lifecycle methods -----------------------------------------------------------------
  public SkinnedDialog(Context context) {
    super(context);
    this.setContentView(R.layout.skinned_dialog);
    // Width is the screen width minus 40 dp, and height -2 is WRAP_CONTENT. For example, 1080 px
    // at density 2.625 gives 1080 - 105 = 975 px.
    this.getWindow().setLayout((int)(((float)context.getResources().getDisplayMetrics().widthPixels)
        - 40f * context.getResources().getDisplayMetrics().density), -2);
    this.setCancelable(true);
  }

  public SkinnedDialog(Context context, byte[] unused) {
    // The byte array is ignored. This constructor only chooses the fullscreen no-title theme and
    // sets no content, so the view helpers need bindModel or setContentLayout to run first.
    super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
  }
  // endregion


  // region ---- helper methods --------------------------------------------------------------------
  public final void bindModel(TagStatusState model) {
    // Replaces the content with a progress layout bound to the model. It also makes the dialog
    // non-cancelable, so the back key does not close it.
    AbstractImageProgressBinding binding = (AbstractImageProgressBinding) DataBinder.inflate(
        LayoutInflater.from(this.getContext()), R.layout.skinned_dialog_tag_attach_progress, null);
    binding.setViewModel(model);
    this.setContentView(binding.root);
    this.setCancelable(false);
  }

  public final void setContentLayout(int resourceId) {
    // The new layout must contain dialog_message. The link movement method makes links in that
    // text clickable.
    this.setContentView(resourceId);
    ((TextView) this.findViewById(R.id.dialog_message)).setMovementMethod(LinkMovementMethod.getInstance());
  }

  public final void setLinkedMessage(CharSequence content, String linkedText, String url) {
    // linkedText is a regular expression. Each match in content becomes a link, with url as the
    // scheme and a UrlTransformFilter rewriting the matched text.
    Pattern pattern = Pattern.compile(linkedText);
    TextView ment = this.findViewById(R.id.dialog_message);
    // Minimum height is 48 dp, for example 126 px at density 2.625.
    ment.setMinHeight(Math.round(this.getContext().getResources().getDisplayMetrics().density * 48f));
    ment.setText(content);
    ment.setLinkTextColor(this.getContext().getColor(R.color.jqPrimary));
    Linkify.addLinks(ment, pattern, url, null, new UrlTransformFilter(url, 1));
    JacquardUtils.styleUrlSpans(ment, false);
  }

  public final void setMessageText(CharSequence text) {
    ((TextView)this.findViewById(R.id.dialog_message)).setText(text);
  }

  public final void setNegativeButton(String buttonText, View.OnClickListener clickListener) {
    Button button = this.findViewById(R.id.dialog_cancel);
    // buttonText must not be null. The button is hidden only when the text is empty and there is
    // no listener. An empty text with a listener keeps it here, but show later hides any button
    // whose text is empty.
    if (buttonText.isEmpty() && clickListener == null) {
      button.setVisibility(View.GONE);
    }
    else {
      button.setText(buttonText);
      // The content description is the lower-cased button text.
      button.setContentDescription(buttonText.toLowerCase());
      // Mode 1 takes the default branch of DismissingClickListener, while the positive button uses
      // mode 0.
      button.setOnClickListener(new DismissingClickListener(this, clickListener, 1));
    }
  }

  public final void setPositiveButton(String buttonText, View.OnClickListener clickListener) {
    Button button = this.findViewById(R.id.dialog_ok);
    if (buttonText.isEmpty() && clickListener == null) {
      button.setVisibility(View.GONE);
    }
    else {
      button.setText(buttonText);
      button.setContentDescription(buttonText.toLowerCase());
      button.setOnClickListener(new DismissingClickListener(this, clickListener));
    }
  }

  public final void applyTitle(String title) {
    TextView titleText = this.findViewById(R.id.dialog_title);
    titleText.setText(title);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Any show listener set before the dialog is first created is replaced by one that does
    // nothing.
    this.setOnShowListener(new EmptyShowListener());
  }

  @Override
  public final void show() {
    Button dialogOk = this.findViewById(R.id.dialog_ok);
    Button dialogCancel = this.findViewById(R.id.dialog_cancel);
    // 8 is View.GONE. A button with empty text is hidden even when a listener was set.
    if(dialogCancel != null && TextUtils.isEmpty(((CharSequence)dialogCancel.getText()))){
      dialogCancel.setVisibility(8);
    }

    if(dialogOk != null && TextUtils.isEmpty(((CharSequence)dialogOk.getText()))){
      dialogOk.setVisibility(8);
    }

    // Focus order is the dont_show_again checkbox if visible, else the cancel button if visible,
    // else the ok button if visible, else no view.
    CheckBox checkbox = this.findViewById(R.id.dont_show_again);
    Button focusView = checkbox;
    if(checkbox == null || checkbox.getVisibility() != View.VISIBLE) {
      focusView = (AppCompatButton) this.findViewById(R.id.dialog_cancel);
      if(focusView == null || focusView.getVisibility() != View.VISIBLE) {
        focusView = (AppCompatButton) this.findViewById(R.id.dialog_ok);
        if(focusView != null) {
          Button button = focusView.getVisibility() == View.VISIBLE ?
              focusView :
              null;
          focusView = button;
        }
        else {
          focusView = null;
        }
      }
    }
    if(focusView != null) {
      // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES. It is set before super.show, so the setting is
      // already in place when the window appears.
      focusView.setImportantForAccessibility(1);
    }
    super.show();
  }
  // endregion
}
