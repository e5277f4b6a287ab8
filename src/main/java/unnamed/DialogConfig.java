package unnamed;

import android.text.Spannable;
import android.view.View;

/**
 * Allows to construct a user-friendly dialog configuration with
 * title, message, two button options and several types of action based on user input.
 */
public final class DialogConfig {
  /**
   * Defaults give an empty, buttonless dialog without progress, and spannableMessage stays null
   * unless set. showDialog copies every field into a new view model.
   */
  public String positiveButtonText = "";
  public String negativeButtonText = "";
  public String title = "";
  public String message = "";
  public boolean negativeVisible = false;
  public boolean positiveVisible = false;
  public boolean progressEnabled = false;
  public View.OnClickListener positiveListener = null;
  public View.OnClickListener negativeListener = null;

  public Spannable spannableMessage;
}
