/*
 * Delayed task from DeviceConnectionObserver that marks the help screen's device as connected.
 */
package unnamed;

public final class DeviceConnectedRunnable implements Runnable {
  public final DeviceConnectionObserver observer;

  @Override
  public final void run() {
    this.observer.screen.updateDeviceState(true);
  }

  public DeviceConnectedRunnable(DeviceConnectionObserver observer) {
    this.observer = observer;
  }
}
