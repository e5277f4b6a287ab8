/*
 * Task posted by DeviceDisconnectionObserver that marks the help screen's device as disconnected.
 */
package unnamed;

public final class DeviceDisconnectedRunnable implements Runnable {
  public final DeviceDisconnectionObserver observer;

  @Override
  public final void run() {
    this.observer.screen.updateDeviceState(false);
  }

  public DeviceDisconnectedRunnable(DeviceDisconnectionObserver observer) {
    this.observer = observer;
  }
}
