package unnamed;

/**
 * Takes the outcome of the system's photo delete request on the camera detail screen. Either way
 * the pending photo is settled and the list is reloaded from the store; when a deletion leaves no
 * photos, the screen leaves as deletePhoto does.
 */
public final class PhotoChangeSubscriber implements Consumer<ActivityResult> {
  private final PhotoDeletePresenter presenter;

  public PhotoChangeSubscriber(PhotoDeletePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(ActivityResult result) {
    presenter.pendingPhoto = null;
    // -1 is RESULT_OK: the user allowed the deletion.
    if (result.resultCode == -1 && presenter.photoStore.countImages() == 0) {
      if (presenter.arguments.remoteCamera) {
        presenter.events.emit(NavigationFinish.INSTANCE);
      } else {
        presenter.events.emit(NavigationPrevious.INSTANCE);
      }
      return;
    }
    presenter.loadCameraPhotos(true, false);
  }
}
