/*
 * Looks through the products in a successful response and loads the icon of each product whose
 * vendor and product ids match the gear into the row's icon view. Errors leave the icon unchanged.
 */
package unnamed;

import java.util.Iterator;

final class ProductIconCallback
implements Callback3
{
  final GearListAdapter adapter;
  final GearItem gear;
  final GearViewHolder holder;

  ProductIconCallback(GearListAdapter adapter, GearItem gear, GearViewHolder holder)
  {
    this.adapter = adapter;
    this.gear = gear;
    this.holder = holder;
  }

  @Override
  public final void onError2(int status, Object result)
  {
  }

  @Override
  public final void onSuccess(Object result)
  {
    Iterator iterator = ((VersionInfo)result).getProducts().iterator();
    while (true)
    {
      if (!iterator.hasNext())
        return;
      ProductInfo product = (ProductInfo)iterator.next();
      // Only the vendor and product ids are compared; the SKU is not. The loop keeps going after a
      // match, so every matching product starts a load.
      if ((product.getVid().equals(this.gear.garment.getVendorId())) && (product.getPid().equals(this.gear.garment.getProductId())))
        ImageLoader.with(this.adapter.context).load(product.getIcon().src).into(this.holder.iconView);
    }
  }
}
