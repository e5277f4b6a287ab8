/*
 * Links one side of a ConstraintWidget to another Anchor, with a margin, a margin for when the
 * target's widget is gone, a strength and a connection type. connect sets or clears the link and
 * refuses type pairs that don't match unless forced. getMargin picks which margin applies from the
 * visibility of the owner and the target. collectDependents works the other way, finding widgets
 * whose anchors point here, while toString prints the chain of targets and ensureResolutionNode
 * gives the anchor a new or reset ResolutionNode.
 */
package unnamed;

import java.util.HashSet;

public final class Anchor {
    public int allowed = 1;
    public int connectionType;
    final ConstraintWidget owner;
    public int margin = 0;
    /**
     * -1 marks no gone margin; getMargin uses this value only when it is 0 or more.
     */
    int goneMargin = -1;
    public int strength = 1;
    final int type;
    Anchor target;

    public ResolutionNode resolutionNode;

    // A visibility of 8 means the widget is gone
    public final int getMargin() {
        Anchor anchor;
        // A gone owner gives 0. Otherwise goneMargin applies only if it is set, a target exists
        // and the target's widget is gone: with margin 8 and goneMargin 4, a gone target gives 4
        // and a visible one gives 8; with goneMargin -1 the result stays 8.
        return (this.owner.visibility == 8) ? 0 : (this.goneMargin <= -1 || (anchor = this.target) == null || anchor.owner.visibility != 8) ? this.margin : this.goneMargin;
    }

    private final String describe(HashSet<Anchor> visited) {
        // add returns false for an anchor already printed, so a cycle of targets ends in "<-"
        // instead of recursing without end.
        if (visited.add(this)) {
            return new StringBuilder().append("null:").append(AnchorTypes.name(this.type))
                    .append(this.target != null ? " connected to " + this.target.describe(visited) : "").toString();
        }
        return "<-";
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final void reset() {
        this.target = null;
        this.margin = 0;
        this.goneMargin = -1;
        this.strength = 2;
        this.connectionType = 0;
        this.allowed = 1;
    }

    public final void connect(Anchor anchor, int margin, int goneMargin, int strength, int connectionType, boolean force) {
        boolean valid = true;
        // A null target disconnects even when force is set, writing strength 1 and connection type
        // 2.
        if (anchor == null) {
            this.target = null;
            this.margin = 0;
            this.goneMargin = -1;
            this.strength = 1;
            this.connectionType = 2;
            return;
        }
        // Unless forced, only compatible anchor types may be connected
        if (!force) {
            int targetType = anchor.type;
            int ownType = this.type;
            if (targetType == ownType) {
                // Matching types connect, except type 7, which never connects to itself, and type
                // 6, which connects only when both owners have a baseline.
                if (ownType == 7 || ownType == 6 && (!anchor.owner.hasBaseline() || !this.owner.hasBaseline())) {
                    return;
                }
            } else {
                // The switch runs on ownType - 1. Own types 2 and 4 accept target 2 or 4, or 8 on
                // a PercentGuideline. Own types 3 and 5 accept 3 or 5, or 9 on a PercentGuideline.
                switch (ownType - 1) {
                    case 1:
                    case 3: {
                        boolean compatible = targetType == 2 || targetType == 4;
                        if (anchor.owner instanceof PercentGuideline) {
                            valid = compatible || targetType == 8;
                        } else {
                            valid = compatible;
                        }
                        break;
                    }
                    case 2:
                    case 4: {
                        boolean compatible = targetType == 3 || targetType == 5;
                        if (anchor.owner instanceof PercentGuideline) {
                            valid = compatible || targetType == 9;
                        } else {
                            valid = compatible;
                        }
                        break;
                    }
                    // Own type 7 refuses targets 6, 8 and 9 and accepts any other type that
                    // differs from its own.
                    case 6:
                        if (targetType == 6 || targetType == 8 || targetType == 9) {
                            return;
                        }
                        break;
                    // Without force, any other own type never connects to a different type, and
                    // the old link stays.
                    default:
                        return;
                }
                // Example: own type 2 to target 8 on a widget that is not a PercentGuideline
                // leaves valid false, so nothing changes.
                if (!valid) {
                    return;
                }
            }
        }
        this.target = anchor;
        // Margins of zero or below are stored as 0; gone margin, strength and connection type are
        // stored as given.
        if (margin > 0) {
            this.margin = margin;
        } else {
            this.margin = 0;
        }
        this.goneMargin = goneMargin;
        this.strength = strength;
        this.connectionType = connectionType;
    }

    @Override // java.lang.Object
    public final String toString() {
        return describe(new HashSet<>());
    }

    public Anchor(ConstraintWidget constraintWidget, int type) {
        this.owner = constraintWidget;
        this.type = type;
    }

    /**
     * Puts every widget with an anchor connected to this one into the group of the given
     * orientation, with CompatHelper.resolveWidgetGroup. The connected anchors are looked for on
     * the owner's siblings and on its parent.
     */
    public final void collectDependents(int orientation, java.util.ArrayList<WidgetGroup> groups, WidgetGroup group) {
        ConstraintWidget parent = this.owner.parent;
        // With no parent there is no widget to search, so nothing is grouped.
        if (parent == null) {
            return;
        }
        java.util.ArrayList<ConstraintWidget> candidates = new java.util.ArrayList<>();
        // The parent itself is searched first, then the container's widgets when it is a
        // WidgetContainer.
        candidates.add(parent);
        if (parent instanceof WidgetContainer) {
            WidgetContainer container = (WidgetContainer) parent;
            for (int i = 0; i < container.widgetCount; i++) {
                candidates.add(container.widgets[i]);
            }
        }
        for (ConstraintWidget widget : candidates) {
            for (Anchor anchor : widget.anchors) {
                if (anchor.target == this) {
                    CompatHelper.resolveWidgetGroup(widget, orientation, groups, group);
                    // One matching anchor is enough; stopping here keeps a widget from being
                    // resolved once for each of its anchors that points here.
                    break;
                }
            }
        }
    }

    public final void ensureResolutionNode() {
        ResolutionNode node = this.resolutionNode;
        // An existing node is reset in place instead of being replaced.
        if (node == null) {
            this.resolutionNode = new ResolutionNode(1);
        } else {
            node.reset();
        }
    }
}
