/*
 * Binds a StoryPresenter into a product-configure layout and subscribes a SimpleActionHandler to
 * its events, keeping that subscription in the parent adapter's observers list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class SimpleActionViewHolder extends RecyclerView.ViewHolder {

  final ItemAdapter2 parent;
  public final StoryPresenter model;

  public SimpleActionViewHolder(ItemAdapter2 parent, ProductConfigureBinding binding) {
    super(binding.root);

    this.parent = parent;
    this.model = new StoryPresenter(parent.resources, parent.createHelper());
    parent.observers.add(model.events
        .subscribeOn(AppSchedulers.io)
        .subscribe(new SimpleActionHandler(this)));
    binding.setProductConfigure(model);
  }

}
