/*
 * Insets implementation on WindowInsetsApi29Impl that exposes the platform WindowInsets.CONSUMED,
 * wrapped as a WindowInsetsCompat, and overrides consumeView to do nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Insets implementation whose consumed insets come from {@link WindowInsets#CONSUMED}.
 */
final class WindowInsetsConsumedImpl extends WindowInsetsApi29Impl {
    static final WindowInsetsCompat CONSUMED_INSETS;

    static {
        CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED);
    }

    public WindowInsetsConsumedImpl(final WindowInsetsCompat windowInsetsCompat, final WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    /**
     * The body is empty, so a view passed here is left untouched.
     */
    @Override
    public final void consumeView(final View view) {
    }
}
