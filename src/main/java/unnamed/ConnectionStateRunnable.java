/*
 * Applies one gear connection change to the product page, with the step chosen at construction
 * picking the work. Step 0 updates progress from the current gear's battery level and registers
 * the device as a companion device when the gear's state is 1. Any other step refreshes progress,
 * rebuilds and resets the adapter items, updates the connect state, and then posts a visibility
 * update carrying the connected flag.
 */
package unnamed;

public final class ConnectionStateRunnable implements Runnable {

  final ConnectionStateListener3 handler;
  final GearItem connection;
  /**
   * Left at 0 by the two-argument constructor; ConnectionStateListener3 passes 1 for connects.
   */
  private int step;

  @Override
  public final void run() {
    ConnectionStateListener3 handler = this.handler;
    boolean isGearConnected;
    switch (step) {
      case 0:
        // With no device there is nothing to update or register, so step 0 does nothing.
        if (connection.device != null) {
          if (Objects2.isSameGear(connection, handler.fragment.currentGear)) {
            handler.fragment.updateFirmwareProgress(connection.device.batteryLevel);
          }
          if (connection.getState() == 1) {
            FileLogger.logVerbose(ProductPageFragment.logTag, "checking device association state");
            handler.fragment.registerCompanionDevice(connection.device);
          }
        }
      return;

      default:
        ProductPageFragment fragment = handler.fragment;
        if (connection.device != null) {
          fragment.updateFirmwareProgress(connection.device.batteryLevel);
        }
        fragment.buildAdapterItems();
        fragment.recyclerAdapter.setItems(fragment.items);
        fragment.updateGearConnectState();
        isGearConnected = fragment.isGearConnected();
        // The visibility update is posted only while an activity is attached and the fragment is
        // active, so a detached fragment skips it.
        if (fragment.getActivity() != null && fragment.isActive()) {
          fragment.getActivity().runOnUiThread(new VisibilityRunnable(fragment, isGearConnected, 1));
        }
        return ;
    }
  }

  public ConnectionStateRunnable(ConnectionStateListener3 handler, GearItem connection, int i) {
    this.step = i;
    this.handler = handler;
    this.connection = connection;
  }

  public ConnectionStateRunnable(ConnectionStateListener3 handler, GearItem connection) {
    this.handler = handler;
    this.connection = connection;
  }
}
