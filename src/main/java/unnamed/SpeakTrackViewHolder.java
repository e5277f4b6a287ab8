/*
 * Binds a WhatsPlayingPresenter to a row with a nested RecyclerView, routes its events to a
 * SpeakTrackHandler, and attaches the parent's shared TrackListAdapter after pointing its eventBus
 * at the parent's bus.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class SpeakTrackViewHolder extends RecyclerView.ViewHolder {

  final ItemAdapter2 parent;
  public final WhatsPlayingPresenter model;

  public SpeakTrackViewHolder(ItemAdapter2 parent,
      WhatsPlayingBindingBase binding) {
    super(binding.root);

    this.parent = parent;
    this.model = new WhatsPlayingPresenter(parent.resources,
        parent.helper, parent.createHelper());
    parent.observers.add(model.events
        .subscribeOn(AppSchedulers.io)
        .subscribe(new SpeakTrackHandler(this)));
    binding.setViewModel(model);

    TrackListAdapter adapter = this.parent.trackAdapter;
    adapter.eventBus = this.parent.events;
    binding.recyclerView.setAdapter(adapter);
  }

}
