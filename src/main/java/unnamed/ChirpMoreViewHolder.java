/*
 * Binds a TagListViewModel to a row holding a nested RecyclerView, routes model events to a
 * ChirpMoreHandler, and shows the parent's shared CountAdapter in that list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class ChirpMoreViewHolder extends RecyclerView.ViewHolder {

  final ItemAdapter2 parent;
  public final TagListViewModel model;

  public ChirpMoreViewHolder(ItemAdapter2 parent, RecyclerBindingBase binding) {
    super(binding.root);

    this.parent = parent;
    this.model = new TagListViewModel(parent.resources, parent.helper,
        parent.settingsProvider, parent.createHelper());
    parent.observers.add(model.events
        .subscribeOn(AppSchedulers.io)
        .subscribe(new ChirpMoreHandler(this)));
    binding.setConfigureModel(model);

    // The adapter belongs to the parent, not this holder; pointing its eventBus at parent.events
    // makes it emit on the same bus the handlers use.
    CountAdapter adapter = parent.dialogProvider;
    adapter.eventBus = parent.events;
    binding.recyclerView.setAdapter(adapter);
  }

}
