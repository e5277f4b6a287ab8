/*
 * Binds a PlacesPresenter2 to a row holding a nested RecyclerView, routes presenter events to a
 * PinDropHandler, and attaches the parent's shared MapAdapter to that list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class PinDropViewHolder extends RecyclerView.ViewHolder {

  final ItemAdapter2 parent;
  public final PlacesPresenter2 model;

  public PinDropViewHolder(ItemAdapter2 parent,
                    RecyclerBaseBinding binding) {
    super(binding.root);

    this.parent = parent;
    this.model = new PlacesPresenter2(parent.resources, parent.helper, parent.createHelper());
    parent.observers.add(model.events
        .subscribeOn(AppSchedulers.io)
        .subscribe(new PinDropHandler(this)));
    binding.setViewModel(model);

    // The adapter stays owned by the parent; pointing its eventsObservable at parent.events makes
    // it emit on the handlers' bus.
    MapAdapter adapter = this.parent.mapAdapter;
    adapter.eventsObservable = this.parent.events;
    binding.recyclerView.setAdapter(adapter);
  }

}
