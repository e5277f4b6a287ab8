/*
 * On dismissal by timeout (Snackbar event 2) or swipe (event 0), asks the detail presenter to
 * delete the photo; action clicks, other dismiss reasons and onShown do nothing.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

final class CameraDetailDismissCallback extends SnackbarCallbackBase {
  final CameraDetailFragment fragment;

  public CameraDetailDismissCallback(CameraDetailFragment cameraDetailFragment) {
    this.fragment = cameraDetailFragment;
  }

  @Override
  public final void onDismissed(Snackbar snackbar, int event) {
    if (event != 2 && event != 0) {
      return;
    }
    this.fragment.presenter.deletePhoto();
  }

  @Override
  public final void onShown(Snackbar snackbar) {
  }
}
