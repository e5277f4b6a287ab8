package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

/**
 * {@link DialogBindingBase} under the names the quick-call dialog binding uses: its two buttons
 * and its title view.
 */
public abstract class ItemBindingBase extends DialogBindingBase {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final TextView titleText;

    protected ItemBindingBase(View view, AppCompatButton firstButton, AppCompatButton secondButton, TextView titleText) {
        super(view, firstButton, secondButton, titleText);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
    }
}
