/*
 * Animator listener that finishes a view's transition when its animation ends. It ends the
 * container's transition for the view, applies the operation's final state to the view when
 * hideOnEnd is set, and then signals the completion callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class TransitionEndListener extends AnimatorListenerAdapter {
    final ViewGroup container;
    final View view;
    final boolean hideOnEnd;
    final FragmentOperation transitionInfo;
    final TransitionCompletion callback;

    public TransitionEndListener(ViewGroup group, View view, boolean within, FragmentOperation fragmentOperation, TransitionCompletion transitionCompletion) {
        this.container = group;
        this.view = view;
        this.hideOnEnd = within;
        this.transitionInfo = fragmentOperation;
        this.callback = transitionCompletion;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.container.endViewTransition(this.view);
        if (hideOnEnd) {
            TransitionRunner.applyState(transitionInfo.finalState, this.view);
        }
        // Reached whether or not hideOnEnd applied, so completion is signalled after every
        // animation end.
        callback.complete();
    }
}
