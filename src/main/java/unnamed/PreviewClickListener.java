/*
 * Turns events from a photo preview's view model into navigation events on the owning
 * PhotoAdapter's eventBus.
 */
package unnamed;

public final class PreviewClickListener implements EventCallback {
    public final PreviewViewHolder holder;

    public PreviewClickListener(PreviewViewHolder previewViewHolder) {
        this.holder = previewViewHolder;
    }

    @Override
    public final void onEvent(Object obj) {
        PreviewViewHolder previewViewHolder = this.holder;
        DetailsEvent detailsEvent = (DetailsEvent) obj;
        switch (detailsEvent.getEventType()) {
            // For OPEN_DETAILS it emits DeletePhotoNavigation first and then the camera_preview
            // screen request with the event's bundle. Other types are ignored.
            case OPEN_DETAILS:
                previewViewHolder.adapter.eventBus.emit(DeletePhotoNavigation.INSTANCE);
                previewViewHolder.adapter.eventBus.emit(ViewModelFactories.wrapOpenScreenParams(OpenScreenParams.create("camera_preview", detailsEvent.getBundle())));
                return;
            default:
                return;
        }
    }
}
