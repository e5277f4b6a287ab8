/*
 * Opens a touch data stream when subscribed. It writes a BLE config with notification queue depth
 * 2, then enables touch data on the gear data channel, and raises the connection priority. Touch
 * notifications reach the subscriber while GearEventFilter.gearDataFilter holds, and a watcher on
 * the connection state and the device set can stop the stream early. The returned
 * DataChannelSubscription shares the touch subscription, the watcher holder and the stopped flag
 * with StopSubscriber, so the config restore is sent only if StopSubscriber has not run.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DataChannelSubscriber implements OnSubscribe {

  public final JqDevice jqDevice;

  @Override
  public final Subscription onSubscribe(final Observable2 touchObservable) {
    JqDevice jqDevice = this.jqDevice;
    JacquardProtocol.DataChannelRequest dataChannelRequest = JacquardProtocol.DataChannelRequest.newBuilder().setTouch(
        JacquardProtocol.DataStreamState.DATA_STREAM_ENABLE).build();
    JacquardProtocol.BleConfiguration bleConfiguration =
        JacquardProtocol.BleConfiguration.newBuilder().setNotifQueueDepth(2).build();
    jqDevice.sendRequest(JacquardCommands.UJT_CONFIG_WRITE,
        JacquardProtocol.UJTConfigWriteRequest.newBuilder().setBleConfig(bleConfiguration).build())
        .flatMap(
            new DataChannelStarter(jqDevice, dataChannelRequest)).subscribe();
    jqDevice.requestHighConnectionPriority();
    final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
    final Subscription touchSubscription = jqDevice.connection.notifications.takeWhile(GearEventFilter.gearDataFilter)
        .subscribe(
            new TouchDataSubscriber(touchObservable));
    // A one-slot array lets StopSubscriber reach its own subscription, which exists only after
    // subscribe returns.
    final Subscription[] stopSubscriptions = new Subscription[1];
    stopSubscriptions[0] = Observable2.concat(jqDevice.connection.connectedState,
        jqDevice.devicesSubject.map(ResponseMappers.alwaysFalse)).filter(
        GearEventFilter.booleanValueFilter).limitToTwo().subscribe(
        new StopSubscriber(jqDevice, atomicBoolean, touchSubscription, stopSubscriptions));
    return new DataChannelSubscription(jqDevice, touchSubscription, stopSubscriptions, atomicBoolean);
  }

  public DataChannelSubscriber(final JqDevice jqDevice) {
    this.jqDevice = jqDevice;
  }
}
