/*
 * Abstract binding for a dialog-style form with three text views, two buttons and a nested
 * progress binding; the presenter arrives through a subclass's setPresenter.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

public abstract class BaseFormBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setPresenter stores a value.
   */
  protected DialogViewModel presenter;

  public final TextProgressBinding handler;

  public final TextView titleText;

  public final AppCompatButton leftButton;

  public final TextView subtitleText;

  public final AppCompatButton rightButton;

  public final TextView footerText;

  protected BaseFormBinding(View root, TextView footerText, TextView titleText, AppCompatButton leftButton, AppCompatButton rightButton, TextProgressBinding handler, TextView subtitleText) {
    super(root, 9);

    this.footerText = footerText;
    this.titleText = titleText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.handler = handler;
    // The nested progress binding is stored in the handler field and then passed to
    // setContainedBinding, so both refer to the same object.
    setContainedBinding(handler);
    this.subtitleText = subtitleText;
  }

  public abstract void setPresenter(DialogViewModel presenter);

}
