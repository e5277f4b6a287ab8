/*
 * Feedback screen request: an action plus primary and secondary dialog options.
 */
package unnamed;

abstract public class FeedbackState {
    public abstract FeedbackAction getAction();

    public abstract DialogViewModel2 getPrimaryOption();

    public abstract DialogViewModel2 getSecondaryOption();
}
