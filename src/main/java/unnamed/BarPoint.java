package unnamed;

/** One bar of a bar chart: its position x and its height y. */
public class BarPoint {
    public final float x;
    public final float y;

    public BarPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
