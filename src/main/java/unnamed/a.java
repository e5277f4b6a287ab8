package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

/** The binding adapters of {@link BindingAdapters} under the short names the bindings use. */
public final class a {

    private a() {
    }

    public static void e(View view, View.OnClickListener listener, boolean clickable) {
        BindingAdapters.setOnClick(view, listener, clickable);
    }

    public static String g(TextView view) {
        return BindingAdapters.getText(view);
    }

    public static void h(TextView view, CharSequence text) {
        BindingAdapters.setText(view, text);
    }

    public static void i(TextView view, Object before, Object on, Callback2 after) {
        BindingAdapters.setTextWatcher(view, before, on, after);
    }

    public static ColorDrawable j(int color) {
        return BindingAdapters.colorToDrawable(color);
    }
}
