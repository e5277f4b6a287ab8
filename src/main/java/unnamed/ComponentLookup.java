/*
 * Maps each value from the device-info stream, which it ignores, to a device-info request for the
 * component named in the captured attach notification, for use in a flatMap.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

public final class ComponentLookup implements Function2 {

  public final JacquardDeviceConnection connection;
  public final JacquardProtocol.AttachedNotification attachedNotification;

  @Override
  public final Object apply(final Object in0) {
    String str = JqDevice.TAG;
    return connection.requestDeviceInfo(attachedNotification.getComponentId());
  }

  public ComponentLookup(final JacquardDeviceConnection manager,
      final JacquardProtocol.AttachedNotification notification) {
    connection = manager;
    attachedNotification = notification;
  }
}
