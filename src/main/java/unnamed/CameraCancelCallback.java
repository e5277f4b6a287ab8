/*
 * Runs when the snackbar closes. On dismissal by timeout (Snackbar event 2) or swipe (event 0), it
 * tells the detail presenter to commitDeletion(false). Action clicks and other dismiss reasons do
 * nothing.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

final class CameraCancelCallback extends SnackbarCallbackBase {
  final CameraDetailFragment fragment;

  public CameraCancelCallback(CameraDetailFragment cameraDetailFragment) {
    this.fragment = cameraDetailFragment;
  }

  @Override
  public final void onDismissed(Snackbar snackbar, int event) {
    if (event != 2 && event != 0) {
      return;
    }
    this.fragment.presenter.commitDeletion(false);
  }

  @Override
  public final void onShown(Snackbar snackbar) {
  }
}
