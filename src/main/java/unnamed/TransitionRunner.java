/*
 * applyOperation passes the operation's final state and its fragment's view to applyState. A null
 * view, or a state outside 1 to 4, changes nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a fragment's view in the state that its operation ends in: 1 removed from its parent,
 * 2 visible, 3 gone, 4 invisible.
 */
final class TransitionRunner {
    private TransitionRunner() {
    }

    static void applyOperation(FragmentOperation operation) {
        applyState(operation.finalState, operation.fragment.getView());
    }

    static void applyState(int state, View view) {
        if (view == null) {
            return;
        }
        switch (state) {
            case 1:
                // A view with no ViewGroup parent is left where it is.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 2:
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }
}
