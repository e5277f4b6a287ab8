package unnamed;

/**
 * A widget of the constraint solver: its position (x, y) inside its parent container, the
 * offset of that parent's origin (offsetX, offsetY) that setOffset sets, and the position that
 * updateDrawPosition() draws it at (getDrawX(), getDrawY()): its own position plus that offset.
 */
public class PositionedWidget {
    public PositionedWidget parent;
    public int x;
    public int y;
    public int offsetX;
    public int offsetY;
    private int drawX;
    private int drawY;

    /** Resets the position, the offset and the drawn position. */
    public void reset() {
        x = 0;
        y = 0;
        offsetX = 0;
        offsetY = 0;
        drawX = 0;
        drawY = 0;
    }

    /** Resets the widget's solver values in the cache; a plain widget holds none. */
    public void resetSolverVariables(SolverCache cache) {
    }

    /** Sets the offset of the parent's origin. */
    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** Updates the drawn position from the position and the offset. */
    public void updateDrawPosition() {
        drawX = x + offsetX;
        drawY = y + offsetY;
    }

    public final int getDrawX() {
        return drawX;
    }

    public final int getDrawY() {
        return drawY;
    }
}
