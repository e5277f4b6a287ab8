/*
 * After a capture request completes, unlocks focus on the camera fragment and then calls
 * showErrorDialog. No field of the capture result is read; the completion alone triggers both
 * calls.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class CaptureCompletedCallback extends CameraCaptureSession.CaptureCallback {
    final CameraFragment fragment;

    @Override
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        FileLogger.logDebug(CameraFragment.TAG, "onCaptureCompleted");
        this.fragment.unlockFocus();
        this.fragment.showErrorDialog();
    }

    public CaptureCompletedCallback(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }
}
