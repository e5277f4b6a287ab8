/*
 * Fixed FeedbackState value for the action returned by getAction that carries no option model, so
 * the option getters it inherits throw.
 */
package unnamed;

/**
 * A convenience class that represents the {@link FeedbackState} {@link FeedbackAction#GMS_FEEDBACK GMS_FEEDBACK} navigation.
 */
public final class NavigationGmsFeedback extends NavigationSignUpBase {
    /**
     * This is the only instance, created once at class load, so equals and hashCode rely on
     * reference identity.
     */
    public static final NavigationGmsFeedback INSTANCE = new NavigationGmsFeedback();

    public final FeedbackAction getAction() {
        return FeedbackAction.GMS_FEEDBACK;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationGmsFeedback() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{gmsFeedback}";
    }
}
