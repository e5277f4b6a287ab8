/*
 * Compat insets backed by a platform WindowInsets, adding the system gesture inset getters. Both
 * getters convert the platform value to compat Insets on first request and cache it in a field.
 */
package unnamed;

import android.view.WindowInsets;

class WindowInsetsApi29Impl extends DisplayCutoutInsets {
    private Insets mandatorySystemGestureInsets = null;
    private Insets systemGestureInsets = null;

    public WindowInsetsApi29Impl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public final WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Returns a new compat wrapper around the platform's inset result and leaves this object
        // unchanged.
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public final void setStableInsets(Insets insets) {

    }

    @Override
    public final Insets getMandatorySystemGestureInsets() {
        // Cached after the first conversion; a null result would be converted again on the next
        // call.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets.toCompatInsets(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public final Insets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets.toCompatInsets(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }
}
