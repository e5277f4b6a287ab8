/*
 * On each trigger it casts the value to DeviceTrigger and queues the same StartupTasks.gestureTask
 * on WorkerPool, whatever the trigger holds.
 */
package unnamed;

final class StartupSubscriber extends CompletionIgnoringObserver {

  public StartupSubscriber() {}

  @Override
  public final void onNext(Object object) {
    object = ((DeviceTrigger) object);

    WorkerPool.instance.execute(StartupTasks.gestureTask);
  }
}
