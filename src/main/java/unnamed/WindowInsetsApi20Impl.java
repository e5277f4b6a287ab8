package unnamed;

import android.view.WindowInsets;

/**
 * Insets implementation that holds the platform {@link WindowInsets} it wraps, with the root
 * window insets of the view they were dispatched to; the system window insets are read from the
 * platform insets on first use.
 */
class WindowInsetsApi20Impl extends WindowInsetsImpl2 {
    final WindowInsets platformInsets;
    WindowInsetsCompat rootInsets;
    private Insets systemWindowInsets = null;

    WindowInsetsApi20Impl(WindowInsetsCompat host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }

    @Override
    public boolean isVisible() {
        return platformInsets.isRound();
    }

    @Override
    public Insets getInsetsType() {
        if (systemWindowInsets == null) {
            systemWindowInsets = Insets.of(platformInsets.getSystemWindowInsetLeft(),
                    platformInsets.getSystemWindowInsetTop(), platformInsets.getSystemWindowInsetRight(),
                    platformInsets.getSystemWindowInsetBottom());
        }
        return systemWindowInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Shrinks the system window and stable insets; the result keeps this one's roundness.
        InsetsHolder holder = new InsetsHolder(WindowInsetsCompat.toWindowInsetsCompat(platformInsets));
        holder.impl.onHide(WindowInsetsCompat.insetInsets(getInsetsType(), left, top, right, bottom));
        holder.impl.onShow(WindowInsetsCompat.insetInsets(getStableInsets(), left, top, right, bottom));
        return holder.getInsets();
    }

    @Override
    public void onAttach(WindowInsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }
}
