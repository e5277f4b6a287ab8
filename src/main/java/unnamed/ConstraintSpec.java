package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Constraints for the children of a ConstraintContainer, by view id and side (3 top, 4 bottom,
 * 6 start, 7 end); id 0 stands for the container. The container lays its children out in a line,
 * so applying the constraints turns a top-to-bottom chain into a vertical line in chain order and
 * centres each child that is tied to both the container's start and its end. Applying them again
 * changes nothing more.
 */
public final class ConstraintSpec {
    private static final int UNSET = -1;
    private final List<Integer> ids = new ArrayList<>();
    /** Per view id, the id that each side (index 0 to 7) is tied to. */
    private final Map<Integer, int[]> targets = new HashMap<>();

    /** Starts from the container's children, with no constraints. */
    public void cloneFrom(ConstraintContainer container) {
        ids.clear();
        targets.clear();
        for (int i = 0; i < container.getChildCount(); i++) {
            ids.add(container.getChildAt(i).getId());
        }
    }

    public void connect(int id, int side, int targetId, int targetSide) {
        int[] sides = targets.get(id);
        if (sides == null) {
            sides = new int[] {UNSET, UNSET, UNSET, UNSET, UNSET, UNSET, UNSET, UNSET};
            targets.put(id, sides);
        }
        sides[side] = targetId;
    }

    /** Ties the side to the same side of the target, as connect does. */
    public void align(int id, int side, int targetId, int targetSide) {
        connect(id, side, targetId, targetSide);
    }

    public void applyTo(ConstraintContainer container) {
        List<Integer> chain = new ArrayList<>();
        for (int id : ids) {
            int[] sides = targets.get(id);
            if (sides != null && sides[3] == 0 && sides[4] > 0) {
                // The head of the vertical chain: its top is tied to the container.
                for (int next = id; next > 0 && !chain.contains(next); ) {
                    chain.add(next);
                    int[] nextSides = targets.get(next);
                    next = nextSides == null ? UNSET : nextSides[4];
                }
                break;
            }
        }
        if (!chain.isEmpty()) {
            container.setOrientation(LinearLayout.VERTICAL);
            for (int position = 0; position < chain.size(); position++) {
                View view = container.findViewById(chain.get(position));
                if (view != null && container.indexOfChild(view) != position) {
                    container.removeView(view);
                    container.addView(view, Math.min(position, container.getChildCount()));
                }
            }
        }
        for (Map.Entry<Integer, int[]> entry : targets.entrySet()) {
            int[] sides = entry.getValue();
            View view = container.findViewById(entry.getKey());
            if (view != null && sides[6] == 0 && sides[7] == 0
                    && view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) view.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        container.appliedSpec = this;
    }
}
