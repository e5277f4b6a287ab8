package unnamed;

import java.util.ArrayList;

/**
 * One element of a constraint layout: its place (offsetX, offsetY, width, height) inside its
 * parent, its visibility (8 is gone), its six anchors, whose types are 2 left, 3 top, 4 right,
 * 5 bottom, 6 baseline and 7 center, and the ids of the horizontal and vertical groups it belongs
 * to, -1 while it is in none.
 */
public class ConstraintWidget {
    public final Anchor leftAnchor = new Anchor(this, 2);
    public final Anchor topAnchor = new Anchor(this, 3);
    public final Anchor rightAnchor = new Anchor(this, 4);
    public final Anchor bottomAnchor = new Anchor(this, 5);
    public final Anchor baselineAnchor = new Anchor(this, 6);
    public final Anchor centerAnchor = new Anchor(this, 7);
    /** The anchors that take part in the layout. */
    public final ArrayList<Anchor> anchors = new ArrayList<>();
    public ConstraintWidget parent;
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;
    /** Distance from the top to the text baseline; 0 when the widget has none. */
    public int baselineDistance;
    public int visibility;
    public int horizontalGroupId = -1;
    public int verticalGroupId = -1;

    public ConstraintWidget() {
        anchors.add(leftAnchor);
        anchors.add(topAnchor);
        anchors.add(rightAnchor);
        anchors.add(bottomAnchor);
        anchors.add(baselineAnchor);
        anchors.add(centerAnchor);
    }

    /** The anchor of the given type, or null for a type that this widget does not have. */
    public Anchor getAnchor(int type) {
        switch (type) {
            case 2:
                return leftAnchor;
            case 3:
                return topAnchor;
            case 4:
                return rightAnchor;
            case 5:
                return bottomAnchor;
            case 6:
                return baselineAnchor;
            case 7:
                return centerAnchor;
            default:
                return null;
        }
    }

    public final boolean hasBaseline() {
        return baselineDistance > 0;
    }

    public final int getWidth() {
        return visibility == 8 ? 0 : width;
    }

    public final int getHeight() {
        return visibility == 8 ? 0 : height;
    }

    public final void setWidth(int width) {
        this.width = Math.max(width, 0);
    }

    public final void setHeight(int height) {
        this.height = Math.max(height, 0);
    }

    /** Adds the widget's constraints to the system; a plain widget adds none and keeps its place. */
    public void addToSolver(LinearSystem linearSystem) {
    }

    /** Takes the widget's place from the solved anchors; a plain widget keeps the place it has. */
    public void updateResolved() {
    }
}
