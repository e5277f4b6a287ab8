/*
 * Sets the gear row's title from the header of a successful response. Errors leave the title as it
 * was.
 */
package unnamed;

final class ProductHeaderCallback
implements Callback3
{
  final GearViewHolder holder;

  ProductHeaderCallback(GearViewHolder holder)
  {
    this.holder = holder;
  }

  @Override
  public final void onError2(int status, Object result)
  {
  }

  @Override
  public final void onSuccess(Object result)
  {
    this.holder.titleView.setText(((StoriesResponse)result).header.title);
  }
}
