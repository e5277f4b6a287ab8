/*
 * Maps an anchor to one coordinate from its owner's offset and size, with the types numbered as in
 * AnchorTypes.
 */
package unnamed;

/** Positions of anchors inside their widget's parent, from the widget's current place. */
final class AnchorUtils {
    private AnchorUtils() {
    }

    static int getAnchorValue(Anchor anchor) {
        ConstraintWidget widget = anchor.owner;
        switch (anchor.type) {
            case 2:
                return widget.offsetX;
            case 3:
                return widget.offsetY;
            case 4:
                return widget.offsetX + widget.getWidth();
            case 5:
                return widget.offsetY + widget.getHeight();
            case 6:
                return widget.offsetY + widget.baselineDistance;
            // CENTER and CENTER_X both give the horizontal middle, and the division rounds down:
            // offsetX 10 with width 31 gives 25.
            case 7:
            case 8:
                return widget.offsetX + widget.getWidth() / 2;
            case 9:
                return widget.offsetY + widget.getHeight() / 2;
            // NONE or any unknown type gives 0.
            default:
                return 0;
        }
    }
}
