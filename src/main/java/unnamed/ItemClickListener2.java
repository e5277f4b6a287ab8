package unnamed;

import android.view.View;

/**
 * Passes the bound option to selectGear on click.
 */
public final class ItemClickListener2 implements View.OnClickListener {

  public final GearTypeSelectFragment owner;
  public final GearTypeOption item;

  public ItemClickListener2(GearTypeSelectFragment owner, GearTypeOption item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public void onClick(View view) {

    owner.viewModel.selectGear(item);
  }
}
