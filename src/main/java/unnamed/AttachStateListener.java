/*
 * When the watched view is attached to a window, casts the owning fragment's activity to
 * BaseActivity and has it apply its cutout style; detaching does nothing.
 */
package unnamed;

import android.view.View;

final class AttachStateListener implements View.OnAttachStateChangeListener {
  final CameraPreviewFragment owner;

  public AttachStateListener(CameraPreviewFragment cameraPreviewFragment) {
    this.owner = cameraPreviewFragment;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    BaseActivity baseActivity = (BaseActivity) this.owner.requireActivity();
    baseActivity.applyCutoutStyle();
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
  }
}
