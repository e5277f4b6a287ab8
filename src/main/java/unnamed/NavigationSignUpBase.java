package unnamed;

/**
 * A convenience base class for all {@link FeedbackState} types.
 */
// package class
abstract class NavigationSignUpBase extends FeedbackState {

    @Override
    public DialogViewModel2 getPrimaryOption() {
        throw new UnsupportedOperationException(this.getAction().toString());
    }

    /**
     * Final and throwing, so no FeedbackState built on this base can supply a secondary option.
     */
    @Override
    public final DialogViewModel2 getSecondaryOption() {
        throw new UnsupportedOperationException(this.getAction().toString());
    }
}
