/*
 * Ends a touch data stream on the first value from DataChannelSubscriber's stop watcher. It marks
 * the stream stopped, cancels the touch and watcher subscriptions and drops to balanced connection
 * priority.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

final class StopSubscriber extends CompletionIgnoringObserver {

  final JqDevice jqDevice;
  final AtomicBoolean stopped;
  final Subscription touchSubscription;
  final Subscription[] stopSubscriptions;

  public StopSubscriber(final JqDevice jqDevice, final AtomicBoolean atomicBoolean, final Subscription subscription,
      final Subscription[] subscriptions) {
    this.jqDevice = jqDevice;
    stopped = atomicBoolean;
    touchSubscription = subscription;
    stopSubscriptions = subscriptions;
  }

  @Override
  public final void onNext(final Object in0) {
    Boolean bool = (Boolean) in0;
    // Set first so that a later DataChannelSubscription teardown skips its device requests.
    stopped.set(true);
    touchSubscription.unsubscribe();
    stopSubscriptions[0].unsubscribe();
    jqDevice.requestBalancedConnectionPriority();
  }
}
