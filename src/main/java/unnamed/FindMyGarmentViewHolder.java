/*
 * Builds an AlwaysTogetherViewModel2 with its boolean argument true, subscribes a
 * FindMyGarmentHandler to the model's events through the parent's observers list, and binds the
 * model into the card layout.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class FindMyGarmentViewHolder extends RecyclerView.ViewHolder {

  final ItemAdapter2 parent;
  public final AlwaysTogetherViewModel2 model;

  public FindMyGarmentViewHolder(ItemAdapter2 parent, CardBindingBase binding) {
    super(binding.root);

    this.parent = parent;
    this.model = new AlwaysTogetherViewModel2(parent.resources,
        parent.helper, parent.formatter,
        parent.settingsProvider, true, parent.createHelper());
    parent.observers.add(model.events
        .subscribeOn(AppSchedulers.io)
        .subscribe(new FindMyGarmentHandler(this)));
    binding.setItem(model);
  }

}
