package unnamed;

/**
 * A convenience class that represents the {@link FeedbackState} {@link FeedbackAction#BACK BACK} navigation.
 */
// package class
final class NavigationBackPrompt extends NavigationSignUpBase {
    /**
     * Single instance via the private constructor, so identity equality holds. Its toString text
     * is shared with other back navigations.
     */
    static final NavigationBackPrompt INSTANCE = new NavigationBackPrompt();

    public final FeedbackAction getAction() {
        return FeedbackAction.BACK;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationBackPrompt() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{back}";
    }
}
