/*
 * Binds a tag-screen view model to a row and wires its events to an AbilityCatalogHandler.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class AbilityCatalogViewHolder extends RecyclerView.ViewHolder {

  final ItemAdapter2 parent;
  public final TagScreenViewModel model;

  public AbilityCatalogViewHolder(ItemAdapter2 parent,
                           ConfigureBindingBase binding) {
    super(binding.root);

    this.parent = parent;
    this.model = new TagScreenViewModel(parent.resources, parent.createHelper());
    // The handler's subscription is stored in the parent's observers list rather than in this
    // holder.
    parent.observers.add(model.events
        .subscribeOn(AppSchedulers.io)
        .subscribe(new AbilityCatalogHandler(this)));
    binding.setConfiguration(model);
  }

}
