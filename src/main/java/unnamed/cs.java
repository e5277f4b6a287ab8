package unnamed;

/**
 * A widget of the constraint solver: its position (w, x) inside its parent container (r), the
 * offset of that parent's origin (A, B) that o sets, and the position that r() draws it at (b(),
 * c()): its own position plus that offset.
 */
public class cs {
    public cs r;
    public int w;
    public int x;
    public int A;
    public int B;
    private int drawX;
    private int drawY;

    /** Resets the position, the offset and the drawn position. */
    public void i() {
        w = 0;
        x = 0;
        A = 0;
        B = 0;
        drawX = 0;
        drawY = 0;
    }

    /** Resets the widget's solver values in the cache; a plain widget holds none. */
    public void j(cm cache) {
    }

    /** Sets the offset of the parent's origin. */
    public void o(int offsetX, int offsetY) {
        A = offsetX;
        B = offsetY;
    }

    /** Updates the drawn position from the position and the offset. */
    public void r() {
        drawX = w + A;
        drawY = x + B;
    }

    public final int b() {
        return drawX;
    }

    public final int c() {
        return drawY;
    }
}
