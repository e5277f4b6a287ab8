/*
 * Receives the component looked up after an attach notification and merges it into the device's
 * component set. It then publishes that set, reports the attach as a setup trigger, stamps the
 * connection end time and logs a gear-attached event.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.HashSet;
import java.util.Set;

final class AttachedSubscriber extends CompletionIgnoringObserver {

  final JqDevice jqDevice;
  final Observable2 componentsObservable;
  final JacquardProtocol.AttachedNotification attachedNotification;

  public AttachedSubscriber(final JqDevice jqDevice, final Observable2 componentsObservable,
      final JacquardProtocol.AttachedNotification attachedNotification) {
    this.jqDevice = jqDevice;
    this.componentsObservable = componentsObservable;
    this.attachedNotification = attachedNotification;
  }

  @Override
  public final void onNext(final Object in0) {
    Component component = (Component) in0;
    Set<Component> set = new HashSet<>();
    set.addAll(jqDevice.devices);
    // Removing before adding makes the new instance replace an equal one, because HashSet.add
    // keeps the existing element and equals ignores detachCount.
    set.remove(component);
    set.add(component);

    componentsObservable.emit(set);
    jqDevice.setupResult.emit(DeviceTrigger.of(jqDevice, AttachEvent.create(attachedNotification.getAttachState())));
    jqDevice.connectionTimes.endTime = System.currentTimeMillis();
    jqDevice.logTagEvent(PlatformEventType.GEAR_ATTACHED, 0);
  }
}
