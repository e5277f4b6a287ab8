/*
 * Handles clicks on camera detail buttons. Action 1 exports the photos. Any other action,
 * including the default 0, undoes the presenter's photo delete and dismisses the snackbar.
 */
package unnamed;

import android.view.View;

import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

public final class CameraDetailClickListener implements View.OnClickListener {
  public final CameraDetailFragment fragment;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 1:
        this.fragment.exportPhotos();
        return;
      default:
        CameraDetailFragment fragment = this.fragment;
        fragment.presenter.undoPhotoDelete();
        fragment.triggerRegistry.dismissSnackBar(fragment.getRootView2());
        return;
    }
  }

  public CameraDetailClickListener(CameraDetailFragment cameraDetailFragment) {
    this.action = 0;
    this.fragment = cameraDetailFragment;
  }

  /**
   * Set at construction; the one-argument constructor uses 0.
   */
  private int action;
  public CameraDetailClickListener(CameraDetailFragment cameraDetailFragment, int action) {
    this.action = action;
    this.fragment = cameraDetailFragment;
  }
}
