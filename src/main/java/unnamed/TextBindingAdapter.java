package unnamed;

import android.widget.TextView;

/** Sets a bound text, as {@link BindingAdapters#setText} does. */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
    }
}
