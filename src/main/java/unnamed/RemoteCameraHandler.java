/*
 * Handles camera events for the remote-camera card: only ordinal 0 acts, posting a text key in
 * example state, otherwise posting resource id 5 and then emitting the delete-photo navigation
 * singleton.
 */
package unnamed;

public final class RemoteCameraHandler implements EventListener {

  public final RemoteCameraViewHolder holder;

  public RemoteCameraHandler(RemoteCameraViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onEvent(Object raw) {
    CameraEvent event = (CameraEvent) raw;
    switch (event.screen().ordinal()) {
      case 0:
        CameraParams params = event.params();
        if (params.exampleState) {
          holder.parent.postText("JQ_REMOTE_CAMERA");
        } else {
          holder.parent.postResourceId(5);
          holder.parent.events.emit(DeletePhotoNavigation.INSTANCE);
        }
      default:
        break;
    }
  }

}
