/*
 * Reloads the garment details screen when a gear connects whose serial number equals the
 * fragment's serialNumber. Disconnects and other gears are ignored.
 */
package unnamed;

import android.text.TextUtils;

public final class DeviceUpdateListener implements GearConnectionListener {

  public final GarmentDetailsFragment2 fragment;

  public DeviceUpdateListener(GarmentDetailsFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGearChanged(GearItem gearItem, boolean connected) {
    if (connected && TextUtils.equals(gearItem.garment.getSerialNumber(), fragment.serialNumber)) {
      fragment.loadDevice();
    }
  }
}
