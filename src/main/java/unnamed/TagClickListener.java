/*
 * Click handler for a list row. It passes the row view's tag string to the item's selection
 * listener and then dismisses the owning ItemListDialog.
 */
package unnamed;

import android.view.View;

final class TagClickListener
    implements View.OnClickListener {
  final DialogItem item;
  final ItemListDialog owner;

  public TagClickListener(ItemListDialog owner, DialogItem item) {
    this.owner = owner;
    this.item = item;
  }

  // -------------------------------------------------------------------------------------------
  // View.OnClickListener implementation
  // -------------------------------------------------------------------------------------------

  @Override
  public final void onClick(View view) {
    // The item's listener must be set, and DialogItem does not parcel it. The view tag must be a
    // String.
    this.item.listener.onSelect(((String)view.getTag()));
    this.owner.dismiss();
  }
}
