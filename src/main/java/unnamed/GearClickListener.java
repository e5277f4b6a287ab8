/*
 * Handles a click on a gear row. It requests the product configuration for that gear's vendor id,
 * product id, SKU and locale, and ProductConfigCallback2 acts on the answer.
 */
package unnamed;

import android.view.View;

public final class GearClickListener
implements View.OnClickListener
{
  public final GearListAdapter adapter;
  public final GearItem gear;

  public GearClickListener(GearListAdapter adapter, GearItem gear)
  {
    this.adapter = adapter;
    this.gear = gear;
  }

  @Override
  public final void onClick(View view)
  {
    GearListAdapter adapter = this.adapter;
    GearItem gear = this.gear;
    // On success the callback makes this gear the active one. On failure it tries to connect the
    // gear instead.
    GearConfigManager.instance.serviceHolder.surveyApi.submitResponse(gear.garment.getVendorId(), gear.garment.getProductId(), gear.garment.getSku(), adapter.gearLink.getLocale(), new ProductConfigCallback2(adapter, gear));
  }
}
