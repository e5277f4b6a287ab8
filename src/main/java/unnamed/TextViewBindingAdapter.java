package unnamed;

import android.widget.TextView;

/** Sets a bound text, as {@link BindingAdapters#setText} does. */
public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
    }

    public static void h(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
    }
}
