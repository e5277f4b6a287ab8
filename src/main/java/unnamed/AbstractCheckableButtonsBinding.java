package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;

/**
 * Base for a title, a checkbox and two buttons bound to a DialogViewModel2. The 4 passed up equals
 * the four observable slots handled in onFieldChange().
 */
public abstract class AbstractCheckableButtonsBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final AppCompatButton firstButton;
    protected DialogViewModel2 item;
    public final AppCompatButton secondButton;
    public final AppCompatTextView titleText;

    public abstract void setItem(DialogViewModel2 dialogViewModel);

    protected AbstractCheckableButtonsBinding(View _bindingComponent, CheckBox checkBox, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatTextView titleText) {
        super(_bindingComponent, 4);
        this.checkBox = checkBox;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
    }
}
