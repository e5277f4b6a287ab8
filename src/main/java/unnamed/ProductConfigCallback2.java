/*
 * Receives the product configuration result for a clicked gear. On failure it tries to connect the
 * gear using the adapter's context as an Activity. On success it makes the gear the active one,
 * stores its serial number in preferences, sets up gesture mapping for its vendor, product and
 * SKU, and posts an IntentHelper event.
 */
package unnamed;

import android.app.Activity;

final class ProductConfigCallback2
implements Callback3
{
  final GearListAdapter adapter;
  final GearItem gear;

  ProductConfigCallback2(GearListAdapter adapter, GearItem gear)
  {
    this.adapter = adapter;
    this.gear = gear;
  }

  @Override
  public final void onError2(int status, Object result)
  {
    Logger.logDebug("GearListAdapter", "getProductConfig failed with status :: -1");
    JacquardUtils.connectGear(this.gear, (Activity)this.adapter.context, false, false, "");
  }

  @Override
  public final void onSuccess(Object result)
  {
    TileConfig tileConfig = (TileConfig)result;
    Logger.logDebug("GearListAdapter", "getProductConfig success");
    GestureManager.getInstance2().setActiveGear(this.gear);
    // Saving the serial number lets later readers of the preferences store find the active gear.
    new PreferencesStore(this.adapter.context).setActiveGearSerialNumber(this.gear.garment.getSerialNumber());
    GestureMapper.getInstance(this.adapter.gearLink).initializeMapper(this.gear.garment.getVendorId(), this.gear.garment.getProductId(), this.gear.garment.getSku());
    IntentHelper intentHelper = new IntentHelper();
    EventBus2.getDefault().post(intentHelper);
  }
}
