package unnamed;

import android.view.View;

/**
 * Wraps a click listener: the primary runnable runs before the click is handed on and the
 * secondary one after it. Either may be null and is then skipped.
 */
public final class ClickListenerBuilder<T> {
    private final View.OnClickListener listener;
    public Runnable primaryRunnable;
    public Runnable secondaryRunnable;

    public ClickListenerBuilder(View.OnClickListener listener) {
        this.listener = listener;
    }

    public View.OnClickListener build() {
        View.OnClickListener listener = this.listener;
        Runnable primary = this.primaryRunnable;
        Runnable secondary = this.secondaryRunnable;
        return view -> {
            if (primary != null) {
                primary.run();
            }
            listener.onClick(view);
            if (secondary != null) {
                secondary.run();
            }
        };
    }
}
