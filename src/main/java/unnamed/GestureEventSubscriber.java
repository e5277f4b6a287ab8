/*
 * Receives each inference trigger passed by GestureManager's filter and hands it, wrapped in a
 * GestureEventHandler, to WorkerPool for execution.
 */
package unnamed;

final class GestureEventSubscriber extends CompletionIgnoringObserver {
  final GestureManager gestureManager;

  public GestureEventSubscriber(GestureManager gm) {
    super();

    gestureManager = gm;
  }

  @Override
  public final void onNext(Object object) {
    object = ((DeviceTrigger) object);

    WorkerPool.instance.execute(new GestureEventHandler(this, ((DeviceTrigger) object)));
  }
}
