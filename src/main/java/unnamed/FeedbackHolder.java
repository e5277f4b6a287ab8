/*
 * Holds one FeedbackAction2, fixed at construction in a public final field.
 */
package unnamed;

public final class FeedbackHolder {
  public final FeedbackAction2 sender;

  public FeedbackHolder(FeedbackAction2 sender) {
    this.sender = sender;
  }
}
