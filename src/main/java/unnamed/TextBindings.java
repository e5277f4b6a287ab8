package unnamed;

import android.widget.TextView;

/**
 * Text adapters of the bindings: each sets a bound text as {@link BindingAdapters#setText} does,
 * except the label, which is the view's content description.
 */
public final class TextBindings {

    private TextBindings() {
    }

    public static void setText(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
    }

    public static void setLabel(TextView view, CharSequence label) {
        view.setContentDescription(label);
    }

    public static void bind(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
    }
}
