/*
 * Fixed FeedbackState value for the action returned by getAction that carries no option model, so
 * its inherited option getters throw UnsupportedOperationException.
 */
package unnamed;

/**
 * A convenience class that represents the {@link FeedbackState} {@link FeedbackAction#NO_GMS_FEEDBACK NO_GMS_FEEDBACK} navigation.
 */
public final class NavigationNoGmsFeedback extends NavigationSignUpBase {
    /**
     * This is the only instance behind the private constructor, so identity equality and hash
     * apply.
     */
    public static final NavigationNoGmsFeedback INSTANCE = new NavigationNoGmsFeedback();

    public final FeedbackAction getAction() {
        return FeedbackAction.NO_GMS_FEEDBACK;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationNoGmsFeedback() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{noGmsFeedback}";
    }
}
