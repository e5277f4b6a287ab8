/*
 * Calls the preview fragment's deletePhoto only when the snackbar dismisses by timeout (event 2);
 * swipes, action clicks and other dismiss reasons skip it.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

final class UndoSnackbarCallback extends SnackbarCallbackBase {
  final CameraPreviewFragment owner;

  public UndoSnackbarCallback(CameraPreviewFragment cameraPreviewFragment) {
    this.owner = cameraPreviewFragment;
  }

  @Override
  public final void onDismissed(Snackbar snackbar, int event) {
    if (event == 2) {
      this.owner.deletePhoto();
    }
  }

  @Override
  public final void onShown(Snackbar snackbar) {
  }
}
