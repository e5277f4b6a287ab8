/*
 * Each instance holds one fixed ProductItemModel, so its row always reports the same item. Clicks
 * go to the owner fragment's viewModel.
 */
package unnamed;

import android.view.View;

/**
 * Passes the bound product to onItemClick on click.
 */
public final class ItemClickListener2 implements View.OnClickListener {

  public final GearTypeSelectFragment owner;
  public final ProductItemModel item;

  public ItemClickListener2(GearTypeSelectFragment owner, ProductItemModel item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public void onClick(View view) {

    owner.viewModel.onItemClick(item);
  }
}
