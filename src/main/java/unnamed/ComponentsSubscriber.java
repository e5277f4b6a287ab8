/*
 * Stores each new component set on the device and rebuilds its detachCount-keyed slot map. It then
 * resets the payload size of the notification, import and data channels from the device.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class ComponentsSubscriber extends CompletionIgnoringObserver {

  final JqDevice jqDevice;

  public ComponentsSubscriber(final JqDevice jqDevice) {
    this.jqDevice = jqDevice;
  }

  @Override
  public final void onNext(final Object in0) {
    Set<Component> set = (Set<Component>) in0;
    jqDevice.devices = set;
    Map<Integer, Component> hashMap = new HashMap<>();
    for (Component component : set) {
      // If two components share a detachCount, the one iterated later replaces the earlier one in
      // the map.
      hashMap.put(Integer.valueOf(component.detachCount), component);
    }
    jqDevice.devicesBySlot = hashMap;
    jqDevice.notificationChannel.payloadSize = jqDevice.getPayloadSize();
    jqDevice.importChannel.payloadSize = jqDevice.getPayloadSize();
    jqDevice.dataChannel.payloadSize = jqDevice.getPayloadSize();
  }
}
