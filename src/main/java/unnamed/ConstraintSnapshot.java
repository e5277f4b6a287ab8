package unnamed;

import java.util.ArrayList;

/**
 * Snapshot of a widget's bounds and anchors.
 */
public final class ConstraintSnapshot {
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * Filled once in the constructor; anchors added to the widget later do not appear here.
     */
    public ArrayList<ResultSnapshot> entries = new ArrayList<ResultSnapshot>();

    /**
     * Take a snapshot of the current widget
     *
     * @param widget the widget we want to snapshot
     */
    public ConstraintSnapshot(ConstraintWidget widget) {
        this.left = widget.offsetX;
        this.top = widget.offsetY;
        this.right = widget.offsetX + widget.getWidth();
        this.bottom = widget.offsetY + widget.getHeight();
        ArrayList<Anchor> widgetAnchors = widget.anchors;
        int anchorCount = widgetAnchors.size();
        // One entry per anchor, in the widget's list order.
        for (int i = 0; i < anchorCount; i++) {
            Anchor anchor = widgetAnchors.get(i);
            this.entries.add(new ResultSnapshot(anchor));
        }
    }
}
