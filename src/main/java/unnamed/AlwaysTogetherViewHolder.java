/*
 * Builds an AlwaysTogetherViewModel2 from the parent adapter's shared dependencies, subscribes an
 * AlwaysTogetherHandler to its events and binds the model into the card layout.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class AlwaysTogetherViewHolder extends RecyclerView.ViewHolder {

  final ItemAdapter2 parent;
  public final AlwaysTogetherViewModel2 model;

  public AlwaysTogetherViewHolder(ItemAdapter2 parent,
                           CardBindingBase binding) {
    super(binding.root);

    this.parent = parent;
    // The boolean argument is false here; FindMyGarmentViewHolder builds the same model class with
    // true.
    this.model = new AlwaysTogetherViewModel2(parent.resources, parent.helper,
        parent.formatter, parent.settingsProvider, false, parent.createHelper());
    parent.observers.add(model.events
        .subscribeOn(AppSchedulers.io)
        .subscribe(new AlwaysTogetherHandler(this)));
    binding.setItem(model);
  }

}
