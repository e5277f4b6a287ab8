/*
 * Cancels a touch stream opened by DataChannelSubscriber. It always drops the touch and stop
 * subscriptions. Unless StopSubscriber has already set the stopped flag, it also restores the
 * default notification queue depth, disables touch data through ConfigResponseRequest and returns
 * to balanced connection priority.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.concurrent.atomic.AtomicBoolean;

final class DataChannelSubscription extends Subscription {

  final JqDevice owner;
  final Subscription touchSubscription;
  final Subscription[] stopSubscriptions;
  final AtomicBoolean stopped;

  public DataChannelSubscription(final JqDevice owner, final Subscription touchSubscription,
      final Subscription[] subscriptions, final AtomicBoolean atomicBoolean) {
    super();
    this.owner = owner;
    this.touchSubscription = touchSubscription;
    this.stopSubscriptions = subscriptions;
    this.stopped = atomicBoolean;
  }

  @Override
  protected final void onUnsubscribe() {
    touchSubscription.unsubscribe();
    stopSubscriptions[0].unsubscribe();
    // The flag is shared with StopSubscriber; skipping here avoids sending device requests after
    // StopSubscriber has already ended the stream.
    if (!stopped.get()) {
      JacquardProtocol.DataChannelRequest dataChannelRequest = JacquardProtocol.DataChannelRequest.newBuilder().setTouch(
          JacquardProtocol.DataStreamState.DATA_STREAM_DISABLE).build();
      // Takes the queue depth from the protocol's default BleConfiguration, undoing the depth of 2
      // set when the stream opened.
      int notifQueueDepth = JacquardProtocol.BleConfiguration.getDefaultInstance().getNotifQueueDepth();
      JacquardProtocol.BleConfiguration bleConfiguration = JacquardProtocol.BleConfiguration.newBuilder().setNotifQueueDepth(
          notifQueueDepth).build();
      JqDevice jqDevice = owner;
      jqDevice.sendRequest(JacquardCommands.UJT_CONFIG_WRITE,
          JacquardProtocol.UJTConfigWriteRequest.newBuilder().setBleConfig(bleConfiguration).build())
          .flatMap(
              new ConfigResponseRequest(this, dataChannelRequest)).subscribe();
      owner.requestBalancedConnectionPriority();
    }
  }
}
