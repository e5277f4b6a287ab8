package unnamed;

import java.util.ArrayList;

public class ContainerView extends cs {

    public final ArrayList<cs> children = new ArrayList<>();

    /**
     * Recurses only into children that are ContainerView. r() on this container also walks every
     * child.
     */
    public void refreshChildren() {
        r();
        // children can be null only before this class's field initialisers run, e.g. if r() is
        // reached during superclass construction.
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            cs widget = children.get(i);
            if (widget instanceof ContainerView) {
                ((ContainerView) widget).refreshChildren();
            }
        }
    }

    public final void removeChild(cs widget) {
        children.remove(widget);
        // Clears the widget's r field even if the widget was not in the list.
        widget.r = null;
    }

    @Override
    public void i() {
        // Children are cleared before super.i() runs.
        children.clear();
        super.i();
    }

    @Override
    public final void j(cm drawContext) {
        super.j(drawContext);
        // count is read once, so the list must not change size during the loop.
        int count = children.size();
        for (int i = 0; i < count; i++) {
            cs widget = children.get(i);
            widget.j(drawContext);
        }
    }

    @Override
    public final void o(int offsetX, int offsetY) {
        super.o(offsetX, offsetY);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            cs widget = children.get(i);
            // Each child receives w + A and x + B, not the offsets passed in.
            widget.o(w + A, x + B);
        }
    }

    @Override
    public final void r() {
        super.r();
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            cs widget = children.get(i);
            widget.o(b(), c());
            // Children of type ct are positioned, but r() is not called on them.
            if (!(widget instanceof ct)) {
                widget.r();
            }
        }
    }
}
