/*
 * Ignores its input and returns the connection's response pairs, taken while ChannelIdPredicate
 * built from the stored attempt accepts them, cached and limited to two, then wrapped in a new
 * Observable2 with 8000L and the tag.
 */
package unnamed;

/** Maps to the pending response stream for the given id */
public final class DelayedResultMapper implements Function2 {

  public final JacquardDeviceConnection owner;
  public final int attempt;
  public final String tag;

  public DelayedResultMapper(JacquardDeviceConnection owner, int attempt, String tag) {
    this.owner = owner;
    this.attempt = attempt;
    this.tag = tag;
  }

  /**
   * Only the fields captured at construction shape the output, so each mapped item gets an
   * equivalent stream.
   */
  @Override
  public final Object apply(Object result) {
    JacquardDeviceConnection owner = this.owner;
    int attempt = this.attempt;
    String tag = this.tag;

    Observable2 sample = owner.responsePairs
        .takeWhile(new ChannelIdPredicate(attempt)).cache().limitToTwo();
    return new Observable2<>(
        sample, 8000L,
        tag);
  }
}
