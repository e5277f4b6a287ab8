package unnamed;

import android.widget.TextView;

/**
 * Text adapters of the bindings: each sets a bound text as {@link BindingAdapters#setText} does;
 * a label is shown when there is one, so a header without a label keeps the text bound to it.
 */
public final class TextBindings {

    private TextBindings() {
    }

    public static void setText(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
    }

    public static void setLabel(TextView view, CharSequence label) {
        if (label != null) {
            BindingAdapters.setText(view, label);
        }
    }

    public static void bind(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
    }
}
