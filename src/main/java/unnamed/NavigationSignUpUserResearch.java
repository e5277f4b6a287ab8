/*
 * FeedbackState value for SIGNUP_USER_RESEARCH that carries a DialogViewModel2 returned by
 * getPrimaryOption. It equals any FeedbackState with that action and an equal primary option, and
 * it hashes by the model.
 */
package unnamed;

/**
 * A convenience class that represents the {@link FeedbackState} {@link FeedbackAction#SIGNUP_USER_RESEARCH SIGNUP_USER_RESEARCH} navigation.
 */
public final class NavigationSignUpUserResearch extends NavigationSignUpBase {
    private final DialogViewModel2 research;

    public final FeedbackAction getAction() {
        return FeedbackAction.SIGNUP_USER_RESEARCH;
    }

    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof FeedbackState) {
            final FeedbackState state = (FeedbackState) obj;
            // The action is tested first because getPrimaryOption throws for the other feedback
            // values built on NavigationSignUpBase.
            equals = (FeedbackAction.SIGNUP_USER_RESEARCH == state.getAction() &&
                    this.research.equals(state.getPrimaryOption()));
        }

        return equals;
    }

    public final int hashCode() {
        return this.research.hashCode();
    }

    public final String toString() {
        final String dialogViewModel = String.valueOf(this.research);
        final int length = String.valueOf(dialogViewModel).length();
        // The 30-character prefix plus the brace makes 31.
        final StringBuilder sb = new StringBuilder(length + 31);
        sb.append("Navigation{signUpUserResearch=");
        sb.append(dialogViewModel);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The model must be non-null, since equals and hashCode call methods on it.
     */
    public NavigationSignUpUserResearch(final DialogViewModel2 research) {
        this.research = research;
    }

    @Override
    public final DialogViewModel2 getPrimaryOption() {
        return this.research;
    }
}
