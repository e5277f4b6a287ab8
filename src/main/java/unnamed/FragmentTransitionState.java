/*
 * Chooses a fragment operation's transitions and runs them. The constructor picks the main
 * transition from the operation's finalState and whether it is a pop, plus an optional
 * shared-element transition; ready ends up true on every path. wrapTransition maps a transition
 * object to the framework or support implementation. startTransitions begins the chosen transition
 * on the view's parent and then applies the operation.
 */
package unnamed;

import android.transition.Transition;

final class FragmentTransitionState extends FragmentTransitionBase {
  public final Object enteringTransition;
  public final boolean ready;
  public final Object sharedElementTransition;

  public FragmentTransitionState(FragmentOperation operation, OperationContext operationContext,
                                 boolean isPop, boolean includeSharedElements) {
    super(operation, operationContext);
    int finalState = operation.finalState;
    Object sharedTransition = null;
    // For finalState 2, a pop takes reenterTransition from the params, the exit transition when
    // that field is USE_DEFAULT_TRANSITION, or null when there are no params. A non-pop takes the
    // enter transition.
    if (finalState == 2) {
      Object transition;
      if (isPop) {
        AppFragment fragment = operation.fragment;
        FragmentTransitionParams transitionParams = fragment.transitionParams;
        if (transitionParams == null) {
          transition = null;
        } else if (transitionParams.reenterTransition == AppFragment.USE_DEFAULT_TRANSITION) {
          transition = fragment.getExitTransition();
        } else {
          transition = fragment.transitionParams.reenterTransition;
        }
      } else {
        transition = operation.fragment.getEnterTransition();
      }
      enteringTransition = transition;
      ready = true;
    } else {
      // For any other finalState, a pop takes returnTransition, falls back to the enter transition
      // on USE_DEFAULT_TRANSITION, and gets null when there are no params. A non-pop takes the
      // exit transition.
      Object transition;
      if (isPop) {
        AppFragment fragment = operation.fragment;
        FragmentTransitionParams transitionParams = fragment.transitionParams;
        if (transitionParams == null) {
          transition = null;
        } else if (transitionParams.returnTransition == AppFragment.USE_DEFAULT_TRANSITION) {
          transition = fragment.getEnterTransition();
        } else {
          transition = fragment.transitionParams.returnTransition;
        }
      } else {
        transition = operation.fragment.getExitTransition();
      }
      enteringTransition = transition;
      ready = true;
    }
    // A pop takes the shared return transition from its params, or the shared enter transition by
    // default; any other operation takes the shared enter transition.
    if (includeSharedElements) {
      if (isPop) {
        AppFragment fragment = operation.fragment;
        FragmentTransitionParams transitionParams = fragment.transitionParams;
        // A pop with no params gets no shared transition. When includeSharedElements is false, the
        // shared transition also stays null.
        if (transitionParams != null) {
          if (transitionParams.sharedElementReturnTransition == AppFragment.USE_DEFAULT_TRANSITION) {
            sharedTransition = fragment.getSharedElementEnterTransition();
          } else {
            sharedTransition = fragment.transitionParams.sharedElementReturnTransition;
          }
        }
        sharedElementTransition = sharedTransition;
        // The final field is already assigned, so the method must not reach the assignment
        // below.
        return;
      }
      sharedTransition = operation.fragment.getSharedElementEnterTransition();
    }
    sharedElementTransition = sharedTransition;
  }

  public final FragmentTransitionWrapper wrapTransition(Object obj) {
    // Null means there is no transition, so no implementation is returned.
    if (obj == null) {
      return null;
    }
    // Framework Transition objects use frameworkImpl. Anything else must be accepted by
    // supportImpl, or this throws IllegalArgumentException naming the transition and the fragment.
    if (!(obj instanceof Transition)) {
      if (TransitionImplHolder.supportImpl == null || !TransitionImplHolder.supportImpl.canHandle(obj)) {
        throw new IllegalArgumentException("Transition " + obj + " for fragment " + operation.fragment + " is not a valid framework Transition or AndroidX Transition");
      }
      return TransitionImplHolder.supportImpl;
    }
    return TransitionImplHolder.frameworkImpl;
  }

  /**
   * Starts the entering transition on the container of the fragment's view, unless the operation
   * was cancelled, and puts the view in the operation's final state so the transition animates it.
   */
  public final void startTransitions() {
    android.view.View view = operation.fragment.getView();
    // The transition begins only when all four conditions hold: the view exists, its parent is a
    // ViewGroup, the entering transition is a framework Transition, and the operation's signal is
    // not canceled.
    if (view != null && view.getParent() instanceof android.view.ViewGroup
        && enteringTransition instanceof Transition && !operationContext.signal.isCanceled()) {
      android.transition.TransitionManager.beginDelayedTransition(
          (android.view.ViewGroup) view.getParent(), (Transition) enteringTransition);
    }
    // applyOperation runs whether or not a transition began.
    TransitionRunner.applyOperation(operation);
  }
}
