/*
 * Binds a CameraViewModel to a row holding a nested RecyclerView, routes its events to a
 * RemoteCameraHandler, and attaches the parent's shared PhotoAdapter to that list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class RemoteCameraViewHolder extends RecyclerView.ViewHolder {

  final ItemAdapter2 parent;
  public final CameraViewModel model;

  public RemoteCameraViewHolder(ItemAdapter2 parent,
                         ListBindingBase2 binding) {
    super(binding.root);

    this.parent = parent;
    this.model = new CameraViewModel(parent.resources, parent.helper,
        parent.playbackProvider, parent.createHelper());
    parent.observers.add(model.events
        .subscribeOn(AppSchedulers.io)
        .subscribe(new RemoteCameraHandler(this)));
    binding.setItem(model);

    // The adapter's eventBus is pointed at the parent's bus before attachment, so it emits where
    // the handlers listen.
    PhotoAdapter adapter = this.parent.gridAdapter;
    adapter.eventBus = this.parent.events;
    binding.recyclerView.setAdapter(adapter);
  }

}
