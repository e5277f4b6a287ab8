package unnamed;

import android.view.View;

import java.util.Arrays;

/**
 * Base implementation with empty defaults: not visible, not stable, Insets.NONE and no display
 * cutout.
 */
class WindowInsetsImpl2 {

    final WindowInsetsCompat insets;

    static final WindowInsetsCompat CONSUMED_INSETS = new InsetsHolder().getInsets()
            .i()
            .j()
            .k();


    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WindowInsetsImpl2)) return false;

        WindowInsetsImpl2 impl = (WindowInsetsImpl2) obj;
        // Must compare the same five values that hashCode combines, or equal objects could hash
        // differently.
        return isVisible() == impl.isVisible()
                && isStable() == impl.isStable()
                && ObjectUtils.equalsNullSafe(getInsetsType(), impl.getInsetsType())
                && ObjectUtils.equalsNullSafe(getInsetsType2(), impl.getInsetsType2())
                && ObjectUtils.equalsNullSafe(getDisplayCutout(), impl.getDisplayCutout());
    }

    public int hashCode() {
        // Booleans are boxed, and a null display cutout hashes as 0 inside Arrays.hashCode.
        return Arrays.hashCode(new Object[]{
                isVisible(),
                isStable(),
                getInsetsType(),
                getInsetsType2(),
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

    public void onAttach() {
    }

    public Insets getInsetsType() {
        return Insets.NONE;
    }

    public Insets getInsetsType2() {
        return Insets.NONE;
    }

    public void setInsets(Insets insets) {
    }

    /**
     * Ignores all four amounts and returns the shared consumed insets.
     */
    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        return CONSUMED_INSETS;
    }

    public boolean isStable() {
        return false;
    }

    public void consumeView(View view) {
    }

    public DisplayCutoutWrapper getDisplayCutout() {
        return null;
    }

    /**
     * This and getInsets5 fall back to getInsetsType, so overriding that also changes them.
     */
    public Insets getInsets4() {
        return getInsetsType();
    }

    public Insets getInsets5() {
        return getInsetsType();
    }

    public WindowInsetsCompat getInsets3() {
        return insets;
    }

    public WindowInsetsCompat getInsets2() {
        return insets;
    }

    public WindowInsetsCompat getInsets() {
        return insets;
    }
}
