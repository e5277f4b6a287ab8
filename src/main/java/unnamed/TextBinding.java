/*
 * Abstract base that exposes the bound text view and passes 1 as ViewDataBinding's second
 * constructor argument.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class TextBinding extends ViewDataBinding {
    public final TextView textView;

    protected TextBinding(View view, TextView textView) {
        super(view, 1);
        this.textView = textView;
    }
}
