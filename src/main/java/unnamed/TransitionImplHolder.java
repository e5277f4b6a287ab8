/*
 * Provides two shared wrappers: one accepts framework android.transition objects and the other
 * accepts androidx ones. A caller can use canHandle to pick the one that fits a transition.
 */
package unnamed;

/** The two kinds of transition that a fragment may use. */
final class TransitionImplHolder {
    static final FragmentTransitionWrapper frameworkImpl = new FragmentTransitionWrapper() {
        @Override
        public boolean canHandle(Object transition) {
            return transition instanceof android.transition.Transition;
        }
    };

    static final FragmentTransitionWrapper supportImpl = new FragmentTransitionWrapper() {
        @Override
        public boolean canHandle(Object transition) {
            return transition instanceof androidx.transition.Transition;
        }
    };

    /**
     * Only the static fields are used, so there are no instances.
     */
    private TransitionImplHolder() {
    }
}
