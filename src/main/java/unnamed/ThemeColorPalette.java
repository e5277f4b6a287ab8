/*
 * Keeps four color ints fixed at construction; instances come only from create, which hands them
 * to the private constructor in the same order.
 */
package unnamed;

/** The colors that a label row of the account list is drawn in. */
public final class ThemeColorPalette {
    public final int colorOnSurface;
    public final int textPrimary;
    public final int colorPrimary;
    public final int colorOnPrimary;

    /**
     * All four arguments are plain ints, so swapping two at a call site still compiles but draws
     * wrong colors.
     */
    private ThemeColorPalette(int colorOnSurface, int textPrimary, int colorPrimary, int colorOnPrimary) {
        this.colorOnSurface = colorOnSurface;
        this.textPrimary = textPrimary;
        this.colorPrimary = colorPrimary;
        this.colorOnPrimary = colorOnPrimary;
    }

    public static ThemeColorPalette create(int colorOnSurface, int textPrimary, int colorPrimary, int colorOnPrimary) {
        return new ThemeColorPalette(colorOnSurface, textPrimary, colorPrimary, colorOnPrimary);
    }
}
