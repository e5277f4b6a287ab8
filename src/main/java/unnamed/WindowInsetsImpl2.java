/*
 * Base insets behaviour over a held WindowInsetsCompat: each getter reports the empty case (not
 * visible, not consumed, Insets.NONE, null cutout), each consume method returns the held insets,
 * and inset returns a shared consumed value. equals and hashCode are built from five getters, so
 * subclasses that override those getters change equality without redefining it.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

class WindowInsetsImpl2 {

    final WindowInsetsCompat insets;

    /**
     * Built once at class load by taking insets from a new InsetsHolder and calling the three
     * consume methods in turn.
     */
    static final WindowInsetsCompat CONSUMED_INSETS = new InsetsHolder().getInsets()
            .consumeDisplayCutout()
            .consumeStableInsets()
            .consumeSystemWindowInsets();


    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WindowInsetsImpl2)) return false;

        WindowInsetsImpl2 impl = (WindowInsetsImpl2) obj;
        // Values are compared through the getters, not fields, and the type test accepts any
        // subclass, so different subclasses with equal getter results compare equal.
        return isVisible() == impl.isVisible()
                && isConsumed() == impl.isConsumed()
                && ObjectUtils.equalsNullSafe(getInsetsType(), impl.getInsetsType())
                && ObjectUtils.equalsNullSafe(getStableInsets(), impl.getStableInsets())
                && ObjectUtils.equalsNullSafe(getDisplayCutout(), impl.getDisplayCutout());
    }

    public int hashCode() {
        // This hashes the same five getter results that equals compares, with the booleans boxed,
        // so equal objects share a hash.
        return Arrays.hashCode(new Object[]{
                isVisible(),
                isConsumed(),
                getInsetsType(),
                getStableInsets(),
                getDisplayCutout()
        });
    }

    public WindowInsetsImpl2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public void onDetach() {
    }

    public boolean isVisible() {
        return false;
    }

    public void onAttach(WindowInsetsCompat rootInsets) {
    }

    public Insets getInsetsType() {
        return Insets.NONE;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public void setStableInsets(Insets insets) {
    }

    /**
     * All four offsets are ignored, and the result is always CONSUMED_INSETS.
     */
    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        return CONSUMED_INSETS;
    }

    public boolean isConsumed() {
        return false;
    }

    public void consumeView(View view) {
    }

    public DisplayCutoutWrapper getDisplayCutout() {
        return null;
    }

    /**
     * This and getMandatorySystemGestureInsets fall back to getInsetsType, so overriding that also changes them.
     */
    public Insets getSystemGestureInsets() {
        return getInsetsType();
    }

    public Insets getMandatorySystemGestureInsets() {
        return getInsetsType();
    }

    /**
     * Returns the held insets as they are, so by default consuming leaves them unchanged.
     */
    public WindowInsetsCompat consumeStableInsets() {
        return insets;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return insets;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return insets;
    }
}
