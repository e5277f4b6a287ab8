package unnamed;

import java.util.ArrayList;

public class ContainerView extends PositionedWidget {

    public final ArrayList<PositionedWidget> children = new ArrayList<>();

    /**
     * Recurses only into children that are ContainerView. updateDrawPosition() on this container also walks every
     * child.
     */
    public void refreshChildren() {
        updateDrawPosition();
        // children can be null only before this class's field initialisers run, e.g. if updateDrawPosition() is
        // reached during superclass construction.
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            PositionedWidget widget = children.get(i);
            if (widget instanceof ContainerView) {
                ((ContainerView) widget).refreshChildren();
            }
        }
    }

    public final void removeChild(PositionedWidget widget) {
        children.remove(widget);
        // Clears the widget's parent field even if the widget was not in the list.
        widget.parent = null;
    }

    @Override
    public void reset() {
        // Children are cleared before super.reset() runs.
        children.clear();
        super.reset();
    }

    @Override
    public final void resetSolverVariables(SolverCache drawContext) {
        super.resetSolverVariables(drawContext);
        // count is read once, so the list must not change size during the loop.
        int count = children.size();
        for (int i = 0; i < count; i++) {
            PositionedWidget widget = children.get(i);
            widget.resetSolverVariables(drawContext);
        }
    }

    @Override
    public final void setOffset(int offsetX, int offsetY) {
        super.setOffset(offsetX, offsetY);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            PositionedWidget widget = children.get(i);
            // Each child receives x + this.offsetX and y + this.offsetY, not the offsets passed in.
            widget.setOffset(x + this.offsetX, y + this.offsetY);
        }
    }

    @Override
    public final void updateDrawPosition() {
        super.updateDrawPosition();
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            PositionedWidget widget = children.get(i);
            widget.setOffset(getDrawX(), getDrawY());
            // Children of type RootContainerView are positioned, but updateDrawPosition() is not called on them.
            if (!(widget instanceof RootContainerView)) {
                widget.updateDrawPosition();
            }
        }
    }
}
