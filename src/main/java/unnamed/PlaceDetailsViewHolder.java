/*
 * Holds a place row's data binding so PlacesAdapter can reach its views. Rows use view type 0,
 * because the adapter does not override getItemViewType.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class PlaceDetailsViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_DEFAULT = 0;

    public final ContactItemBinding binding;

    public PlaceDetailsViewHolder(ContactItemBinding binding) {
      super(binding.root);
      this.binding = binding;
    }
}
