package unnamed;

import java.util.HashMap;

/**
 * Places anchors from linear constraints. Each anchor has one variable per system, starting at the
 * anchor's current position; adding a row solves it for its first variable, from the values of
 * the others, and stores the result in that anchor's resolution node.
 */
public final class LinearSystem {
    private final HashMap<Anchor, Variable> variables = new HashMap<>();

    public final Variable createObjectVariable(Anchor anchor) {
        Variable variable = variables.get(anchor);
        if (variable == null) {
            variable = new Variable(anchor, getAnchorOffset(anchor));
            variables.put(anchor, variable);
        }
        return variable;
    }

    public final Row createRow() {
        return new Row();
    }

    /** a >= b + margin. withError marks a constraint that may give way; alone it holds as given. */
    public static Row createRowGreaterThan(LinearSystem linearSystem, Variable a, Variable b, int margin, boolean withError) {
        Row row = linearSystem.createRow();
        row.terms.put(a, 1.0f);
        row.terms.put(b, -1.0f);
        row.constant = -margin;
        row.greaterThan = true;
        return row;
    }

    public final void addConstraint(Row row) {
        Variable pivot = null;
        float coefficient = 0.0f;
        float rest = row.constant;
        for (java.util.Map.Entry<Variable, Float> term : row.terms.entrySet()) {
            if (pivot == null && term.getValue() != 0.0f) {
                pivot = term.getKey();
                coefficient = term.getValue();
            } else {
                rest += term.getValue() * term.getKey().value;
            }
        }
        if (pivot == null) {
            return;
        }
        float value = -rest / coefficient;
        // An inequality leaves a solved value that already satisfies it; an unsolved one takes
        // the bound.
        if (row.greaterThan && pivot.resolved
                && coefficient * pivot.value + rest >= 0.0f) {
            return;
        }
        pivot.value = value;
        pivot.resolved = true;
        pivot.anchor.ensureResolutionNode();
        pivot.anchor.resolutionNode.resolvedOffset = value;
        pivot.anchor.resolutionNode.state = 1;
    }

    /** The solved position of the anchor, else its current one. */
    public static int getAnchorOffset(Anchor anchor) {
        ResolutionNode node = anchor.resolutionNode;
        if (node != null && node.state == 1) {
            return Math.round(node.resolvedOffset);
        }
        return AnchorUtils.getAnchorValue(anchor);
    }
}
