package unnamed;

/** Holds the executor that the event-metrics pipeline runs on. */
public final class ExecutorHolder2 implements ExecutorHolderValue {
  public final ExecutorSource executor;

  public ExecutorHolder2(ExecutorSource executor) {
    this.executor = executor;
  }
}
