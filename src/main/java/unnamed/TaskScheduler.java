package unnamed;

/** Where a task runs. */
public interface TaskScheduler extends ExecutorSource {
}
