package unnamed;

import java.util.Arrays;

/** A widget that lays out children: widgets[0..widgetCount) are its children, in order. */
public class WidgetContainer extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount;

    public final void add(ConstraintWidget widget) {
        if (widgetCount == widgets.length) {
            widgets = Arrays.copyOf(widgets, widgets.length * 2);
        }
        widgets[widgetCount++] = widget;
        widget.parent = this;
    }
}
