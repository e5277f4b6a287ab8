/*
 * Publishes the attached components once they are known. The set goes to the session and
 * connection subjects, the device is marked with the adapter manager, and both the session and the
 * connection are flagged as connected. The session's payload size is then copied into both
 * loggers.
 */
package unnamed;

import java.util.Set;

/** Connection setup step run once the attached components are known */
public final class ConnectionSetupAction implements EventListener {

  public final JacquardDeviceConnection owner;

  @Override
  public final void onEvent(Object result) {
    // Cache attached components and emit them to our subscribers
    final JacquardDeviceConnection owner = this.owner;
    final Set components = (Set) result;
    // The balanced priority request comes first, before any subscriber hears of the components.
    owner.session.requestBalancedConnectionPriority();

    owner.session.devicesSubject.emit(components);
    owner.adapterManager.markAsJacquard(owner.device);
    owner.adapterManager.connectedSubject.emit(owner.session);

    owner.connectedState.emit(true);
    owner.deviceInfoSubject.emit(components);
    owner.session.connectionTimes.connected = true;

    // The tag-negotiated event is posted only when the session reports an attached device; with
    // none, the rest still runs.
    if (owner.session.getAttachedDevice() != null) {
      owner.postEvent(PlatformEventType.TAG_NEGOTIATED);
    }
    owner.responseLogger.payloadSize = owner.session.getPayloadSize();
    owner.notificationLogger.payloadSize = owner.session.getPayloadSize();
  }

  public ConnectionSetupAction(JacquardDeviceConnection jacquardDeviceConnection) {
    owner = jacquardDeviceConnection;
  }
}
