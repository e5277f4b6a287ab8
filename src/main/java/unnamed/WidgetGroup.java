package unnamed;

import java.util.ArrayList;

/** Widgets that depend on one another in one orientation (0 horizontal, 1 vertical); ids are unique. */
public final class WidgetGroup {
    private static int nextId;

    public final int id;
    public int orientation;
    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();

    public WidgetGroup(int orientation) {
        synchronized (WidgetGroup.class) {
            this.id = nextId++;
        }
        this.orientation = orientation;
    }

    /** Adds the widget; false when it is already in the group. */
    public boolean add(ConstraintWidget widget) {
        if (widgets.contains(widget)) {
            return false;
        }
        widgets.add(widget);
        return true;
    }

    /** Moves every widget of this group into the target, and records the target's id on them. */
    public void moveTo(int orientation, WidgetGroup target) {
        for (ConstraintWidget widget : widgets) {
            target.add(widget);
            if (orientation == 0) {
                widget.horizontalGroupId = target.id;
            } else {
                widget.verticalGroupId = target.id;
            }
        }
        widgets.clear();
    }
}
