/*
 * Stores each emitted Integer as the device's batteryLevel, replacing the previous value.
 */
package unnamed;

final class ValueSubscriber extends CompletionIgnoringObserver {

  final JqDevice jqDevice;

  public ValueSubscriber(JqDevice jqDevice) {
    this.jqDevice = jqDevice;
  }

  @Override
  public final void onNext(final Object in0) {
    Integer num = (Integer) in0;
    jqDevice.batteryLevel = num;
  }
}
