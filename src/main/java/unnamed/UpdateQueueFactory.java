package unnamed;

/** Builds the queue of firmware updates. */
public final class UpdateQueueFactory implements Factory {
  public static final UpdateQueueFactory INSTANCE = new UpdateQueueFactory();

  private UpdateQueueFactory() {}

  @Override
  public final Object get() {
    return new UpdateQueue();
  }
}
