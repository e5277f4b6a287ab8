/*
 * Handles the result of the preview fragment's photo delete request. On RESULT_OK (-1) it reloads
 * the images without the deleted one, closes the screen if none remain, and otherwise refreshes
 * the pager at the same index. On any other result it reloads all images and moves the pager back
 * to the kept photo. In every path selectedPhoto ends up null.
 */
package unnamed;

public final class PhotoDeleteResultCallback implements EventListener {
  public final CameraPreviewFragment owner;

  public PhotoDeleteResultCallback(CameraPreviewFragment cameraPreviewFragment) {
    this.owner = cameraPreviewFragment;
  }

  @Override
  public final void onEvent(Object result) {
    CameraPreviewFragment cameraPreviewFragment = this.owner;
    if (((ActivityResult) result).resultCode == -1) {
      FileLogger.logVerbose(CameraPreviewFragment.TAG, "Photo is deleted.");
      // Without an adapter there is no pager to update, so only the selection is cleared.
      if (cameraPreviewFragment.adapter == null) {
        cameraPreviewFragment.selectedPhoto = null;
        return;
      }
      cameraPreviewFragment.photos = cameraPreviewFragment.mediaRepository.loadImagesExcluding(cameraPreviewFragment.selectedPhoto);
      cameraPreviewFragment.selectedPhoto = null;
      if (cameraPreviewFragment.photos.isEmpty()) {
        cameraPreviewFragment.popFromBackstack2();
        return;
      }
      int position = cameraPreviewFragment.binding.pager.getCurrentItem();
      ImagePagerAdapter imagePagerAdapter = cameraPreviewFragment.adapter;
      imagePagerAdapter.images = cameraPreviewFragment.photos;
      imagePagerAdapter.notifyDataSetChanged();
      cameraPreviewFragment.binding.pager.setCurrentItem(position);
      return;
    }
    FileLogger.logVerbose(CameraPreviewFragment.TAG, "User deny photo deletion.");
    // The id is read before selectedPhoto is cleared so the photo can be found again in the
    // reloaded list.
    long mediaImageId = cameraPreviewFragment.selectedPhoto.getMediaImageId();
    cameraPreviewFragment.photos = cameraPreviewFragment.mediaRepository.loadImages();
    ImagePagerAdapter imagePagerAdapter2 = cameraPreviewFragment.adapter;
    if (imagePagerAdapter2 != null) {
      imagePagerAdapter2.images = cameraPreviewFragment.photos;
      imagePagerAdapter2.notifyDataSetChanged();
      cameraPreviewFragment.binding.pager.setCurrentItem(CameraPreviewFragment.findPhotoPosition(cameraPreviewFragment.photos, mediaImageId));
    }
    cameraPreviewFragment.selectedPhoto = null;
  }
}
