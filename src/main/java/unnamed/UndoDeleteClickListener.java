/*
 * Handles clicks on preview fragment buttons, chosen by action. 0 undoes a pending delete, 1 opens
 * photos through a utility call with the fragment's context, and any other value rechecks storage
 * permission.
 */
package unnamed;

import android.view.View;

final class UndoDeleteClickListener implements View.OnClickListener {
  final CameraPreviewFragment owner;

  private int action;

  @Override
  public final void onClick(View view) {
    switch (action) {
      default:
        this.owner.checkStoragePermission();
        return;
      case 1:
        JacquardUtils.openPhotosInPlayStore(this.owner.getContext());
        return;
      case 0:
        FileLogger.logVerbose(CameraPreviewFragment.TAG, "UNDO clicked for delete history!!");
        // Undo takes the photo's id before clearing selectedPhoto, reloads the full image list,
        // puts the pager back on that photo, and then dismisses the undo snackbar.
        long mediaImageId = this.owner.selectedPhoto.getMediaImageId();
        CameraPreviewFragment cameraPreviewFragment = this.owner;
        cameraPreviewFragment.selectedPhoto = null;
        cameraPreviewFragment.photos = cameraPreviewFragment.mediaRepository.loadImages();
        CameraPreviewFragment cameraPreviewFragment2 = this.owner;
        ImagePagerAdapter imagePagerAdapter = cameraPreviewFragment2.adapter;
        // With no adapter the list is still reloaded, but there is no pager to move.
        if (imagePagerAdapter != null) {
          imagePagerAdapter.images = cameraPreviewFragment2.photos;
          imagePagerAdapter.notifyDataSetChanged();
          CameraPreviewFragment cameraPreviewFragment3 = this.owner;
          cameraPreviewFragment3.binding.pager.setCurrentItem(CameraPreviewFragment.findPhotoPosition(cameraPreviewFragment3.photos, mediaImageId));
        }
        CameraPreviewFragment cameraPreviewFragment4 = this.owner;
        cameraPreviewFragment4.triggerRegistry.dismissSnackBar(cameraPreviewFragment4.getRootView2());
        return;
    }
  }

  public UndoDeleteClickListener(CameraPreviewFragment cameraPreviewFragment) {
    this.action = 0;
    this.owner = cameraPreviewFragment;
  }

  public UndoDeleteClickListener(CameraPreviewFragment cameraPreviewFragment, int action) {
    this.action = action;
    this.owner = cameraPreviewFragment;
  }
}
