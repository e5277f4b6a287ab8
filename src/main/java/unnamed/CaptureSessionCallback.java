/*
 * Finishes preview setup once the capture session is configured. It stores the session on the
 * fragment, sets a focus mode and auto-flash on the preview builder, starts the repeating preview
 * request, sets state 6 and posts a countdown step to the main thread. If configuration fails, it
 * shows a capture-failed toast and sets state 7. Every path releases cameraLock exactly once.
 */
package unnamed;

import android.app.Activity;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    final CameraFragment fragment;

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        CameraFragment fragment = this.fragment;
        String string = fragment.getString(R.string.capture_failed);
        // The toast is posted only when a host activity exists; the state and lock are updated
        // either way.
        Activity activity = fragment.requireHostActivity();
        if (activity != null) {
            activity.runOnUiThread(new ToastRunnable(activity, string));
        }
        CameraFragment.state.set(7);
        this.fragment.cameraLock.release();
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        // The device may already have been cleared by a disconnect or error, so the session is not
        // stored and only the lock is released.
        if (this.fragment.cameraDevice == null) {
            this.fragment.cameraLock.release();
            return;
        }
        this.fragment.captureSession = cameraCaptureSession;
        try {
            // The focus mode and auto-flash are set before build, so both end up in the built
            // previewRequest.
            this.fragment.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, Integer.valueOf(4));
            this.fragment.setAutoFlash(this.fragment.previewRequestBuilder);
            this.fragment.previewRequest = this.fragment.previewRequestBuilder.build();
            this.fragment.captureSession.setRepeatingRequest(this.fragment.previewRequest, this.fragment.captureCallback, this.fragment.backgroundHandler);
            CameraFragment.state.set(6);
            // viewReady chooses between starting the countdown (mode 1) and clearing the countdown
            // text (mode 0). Resetting it means a later session does not start another countdown
            // unless viewReady is set again.
            if (this.fragment.viewReady) {
                this.fragment.runOnMainThread(new CameraUiTask(this, 1));
                this.fragment.viewReady = false;
            } else {
                this.fragment.runOnMainThread(new CameraUiTask(this));
            }
        } catch (CameraAccessException e) {
            FileLogger.logErrorWithException(CameraFragment.TAG, "CameraAccessException", e);
        } finally {
            this.fragment.cameraLock.release();
        }
    }

    public CaptureSessionCallback(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }
}
