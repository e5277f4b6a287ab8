/*
 * Forwards each emitted component set unchanged to the device's devicesSubject, which
 * DataChannelSubscriber's stop watcher also observes.
 */
package unnamed;

import java.util.Set;

final class ComponentSetSubscriber extends CompletionIgnoringObserver {

  final JqDevice jqDevice;

  public ComponentSetSubscriber(final JqDevice jqDevice) {
    this.jqDevice = jqDevice;
  }

  @Override
  public final void onNext(final Object in0) {
    Set<Component> set = (Set<Component>) in0;
    jqDevice.devicesSubject.emit(set);
  }
}
