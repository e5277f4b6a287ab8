package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Holds the view for a ability item */
final class AbilityListViewHolder extends RecyclerView.ViewHolder {

  /** View type constant for this holder. */
  public static final int VIEW_TYPE = 0;

  final ItemListAdapter3 parent;
  public AbilityListState viewModel;
  public ItemSummaryBinding binding;

  /**
   * Holds the view for a ability item
   *
   * @param parent Parent of this holder
   * @param itemView View to inflate on parent
   */
  public AbilityListViewHolder(ItemListAdapter3 parent, View itemView) {
    super(itemView);
    this.parent = parent;
    ensureBinding();
  }

  final void ensureBinding() {
    // The binding is looked up from the item view only while it is still null, so a found binding
    // is reused.
    if (binding == null) {
      binding = (ItemSummaryBinding) DataBinder.findBinding(itemView);
    }
  }
}
