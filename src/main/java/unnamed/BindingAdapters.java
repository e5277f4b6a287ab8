package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/** What the bindings do to views: text, click listeners, margins, backgrounds and text watchers. */
public final class BindingAdapters {

    /** The text watcher that a binding set on each view. */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    private BindingAdapters() {
    }

    /** Sets the text unless the view already shows the same characters. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && old != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    public static void setTextIfChanged(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setDescription(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** The view's text as a String, for a two-way binding to write back. */
    public static String getText(TextView view) {
        return view.getText().toString();
    }

    /** Sets the click listener and whether the view takes clicks. */
    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }

    public static void setClickListenerEnabled(View view, View.OnClickListener listener, boolean clickable) {
        setOnClick(view, listener, clickable);
    }

    public static void bindClickListener(View view, View.OnClickListener listener, boolean clickable) {
        setOnClick(view, listener, clickable);
    }

    /** Sets the left and right margins to the given pixels. */
    public static void setHorizontalMargin(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            int pixels = Math.round(margin);
            margins.leftMargin = pixels;
            margins.rightMargin = pixels;
            view.setLayoutParams(margins);
        }
    }

    /** Rounds a dimension in pixels the way a pixel size is taken: at least 1 for a positive one. */
    public static int pixelsToDimensionPixelSize(float pixels) {
        int size = (int) (pixels + 0.5f);
        if (size != 0) {
            return size;
        }
        if (pixels == 0) {
            return 0;
        }
        return pixels > 0 ? 1 : -1;
    }

    public static ColorDrawable colorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorDrawable toDrawable(Integer color) {
        return new ColorDrawable(color == null ? 0 : color);
    }

    /**
     * Replaces the view's binding text watcher by one that calls the given callbacks; the last one
     * is told after every change, so a two-way binding writes the text back.
     */
    public static void setTextWatcher(TextView view, final Object before, final Object on, final Callback2 after) {
        TextWatcher old = WATCHERS.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (after == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                after.onAction();
            }
        };
        WATCHERS.put(view, watcher);
        view.addTextChangedListener(watcher);
    }

    public static void bindSearchInput(TextView view, Object before, Object on, Callback2 after) {
        setTextWatcher(view, before, on, after);
    }
}
