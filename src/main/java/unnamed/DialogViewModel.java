/*
 * Holds the bindable fields that a dialog layout reads. showDialog creates a new instance per
 * dialog and writes every field from its DialogConfig. The three flags start false, so buttons and
 * progress stay hidden unless the config turns them on.
 */
package unnamed;

import android.text.Spannable;

/**
 * Holds the observable title, message, button texts and visibility of a dialog.
 */
public final class DialogViewModel {
  public final BindableField<String> titleText = new BindableField<>();
  public final BindableField<String> messageText = new BindableField<>();
  public final BindableField<Spannable> spannableMessage = new BindableField<>();
  public final BindableFlag negativeVisible = new BindableFlag(false);
  public final BindableFlag positiveVisible = new BindableFlag(false);
  public final BindableFlag progressEnabled = new BindableFlag(false);
  public final BindableField<String> negativeButtonText = new BindableField<>();
  public final BindableField<String> positiveButtonText = new BindableField<>();
}
