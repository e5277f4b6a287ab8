/*
 * A layout widget that places one line inside its parent, positioned by a start margin, an end
 * margin or a fraction of the parent's span. It exposes a single anchor, left for orientation 0
 * and top for orientation 1, and adds at most one constraint for it to the linear system. After
 * solving, updateResolved copies the anchor's solved offset into offsetX or offsetY and sizes the
 * widget to the parent's height or width.
 */
package unnamed;

public final class PercentGuideline extends ConstraintWidget {
    /**
     * For percent, marginStart and marginEnd, the value -1 means unset.
     */
    public float percent = -1.0f;
    public int marginStart = -1;
    public int marginEnd = -1;
    Anchor anchor = this.leftAnchor;
    public int orientation = 0;

    public PercentGuideline() {
        // The anchor list is reset so the widget exposes only its one guideline anchor.
        this.anchors.clear();
        this.anchors.add(this.anchor);
    }

    public final void setOrientation(int orientation) {
        // Setting the current orientation again changes nothing.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.anchors.clear();
        this.anchor = this.orientation == 1 ? this.topAnchor : this.leftAnchor;
        this.anchors.add(this.anchor);
    }

    @Override
    public final void addToSolver(LinearSystem linearSystem) {
        // Without a parent there is nothing to measure against, so no constraint is added.
        if (this.parent == null) {
            return;
        }
        // For orientation 1 the span is bounded by parent anchors 2 and 4, and for orientation 0
        // by anchors 3 and 5. marginStart uses only the first of the pair and marginEnd only the
        // second.
        Anchor anchor = this.parent.getAnchor(2);
        Anchor anchor2 = this.parent.getAnchor(4);
        if (this.orientation == 0) {
            anchor = this.parent.getAnchor(3);
            anchor2 = this.parent.getAnchor(5);
        }
        // Only one rule applies, checked in the order marginStart, marginEnd, percent. With all
        // three unset, nothing is added.
        if (this.marginStart != -1) {
            linearSystem.addConstraint(LinearSystem.createRowGreaterThan(linearSystem, linearSystem.createObjectVariable(this.anchor), linearSystem.createObjectVariable(anchor), this.marginStart, false));
        } else if (this.marginEnd != -1) {
            // The end margin is passed negated, relative to the end anchor.
            linearSystem.addConstraint(LinearSystem.createRowGreaterThan(linearSystem, linearSystem.createObjectVariable(this.anchor), linearSystem.createObjectVariable(anchor2), -this.marginEnd, false));
        } else if (this.percent != -1.0f) {
            Variable variable = linearSystem.createObjectVariable(this.anchor);
            Variable variable2 = linearSystem.createObjectVariable(anchor);
            Variable variable3 = linearSystem.createObjectVariable(anchor2);
            // For example, a start at 0, an end at 400 and percent 0.25 give coefficients 0.75 and
            // 0.25, which places the guideline at 100.
            float percent = this.percent;
            // guideline = (1 - percent) * start + percent * end
            Row row = linearSystem.createRow();
            row.terms.put(variable, -1.0f);
            row.terms.put(variable2, 1.0f - percent);
            row.terms.put(variable3, percent);
            linearSystem.addConstraint(row);
        }
    }

    @Override
    public final void updateResolved() {
        if (this.parent == null) {
            return;
        }
        // For orientation 1 the offset goes to offsetX and the widget takes the parent's height
        // with zero width. Otherwise it goes to offsetY, with the parent's width and zero height.
        int anchorOffset = LinearSystem.getAnchorOffset(this.anchor);
        if (this.orientation == 1) {
            this.offsetX = anchorOffset;
            this.offsetY = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.offsetX = 0;
        this.offsetY = anchorOffset;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    @Override
    public final Anchor getAnchor(int i) {
        // Because 1 is subtracted, cases 1 and 3 match indices 2 and 4, which are returned only in
        // orientation 1. Cases 2 and 4 match indices 3 and 5, returned only in orientation 0.
        // Every other index gives null.
        switch (i - 1) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
        }
        return null;
    }
}
