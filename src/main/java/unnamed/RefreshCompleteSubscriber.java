/*
 * Runs when the component refresh started for an attach notification without a component id
 * completes. It logs the attach state and emits the attach trigger to the device's setupResult;
 * only completion is overridden here.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.Set;

final class RefreshCompleteSubscriber extends CallbackSubscriber<Set<Component>> {

  final JqDevice jqDevice;
  final JacquardProtocol.AttachedNotification attachedNotification;

  public RefreshCompleteSubscriber(final JqDevice jqDevice,
      final JacquardProtocol.AttachedNotification attachedNotification) {
    this.jqDevice = jqDevice;
    this.attachedNotification = attachedNotification;
  }

  @Override
  public final void onComplete() {
    String str = JqDevice.TAG;
    boolean state = attachedNotification.getAttachState();
    // 47 fits the 42-character prefix plus "false".
    StringBuilder sb = new StringBuilder(47);
    sb.append("refreshDeviceComponents() getAttachState: ");
    sb.append(state);
    FileLogger.logDebug(str, sb.toString());
    jqDevice.setupResult.emit(DeviceTrigger.of(jqDevice, AttachEvent.create(attachedNotification.getAttachState())));
  }
}
