/*
 * Provides one shared DeviceEvent; the private constructor stops any other instance being made.
 */
package unnamed;

/** Stateless {@link DeviceEvent} singleton */
public final class DefaultDeviceEvent implements DeviceEvent {

  public static final DefaultDeviceEvent INSTANCE = new DefaultDeviceEvent();

  private DefaultDeviceEvent() {}
}
