/*
 * Drives the still-capture steps held in the fragment's captureState field and checks both partial
 * and final capture results. State 1 checks focus and then exposure. State 2 moves to 3 when the
 * exposure state is missing or is 2, 4 or 5. State 3 takes the picture once exposure is missing or
 * is not 5. Each capture path sets state 4 first, and any other state ignores results. A capture
 * failure shows the error dialog.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

final class PhotoCaptureCallback extends CameraCaptureSession.CaptureCallback {
    final CameraFragment fragment;

    @Override
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        // Final and partial results go through the same check, so whichever result first meets a
        // condition moves the state on.
        processCaptureResult(totalCaptureResult);
    }

    @Override
    public final void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        processCaptureResult(captureResult);
    }

    public PhotoCaptureCallback(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    private final void processCaptureResult(CaptureResult captureResult) {
        switch (this.fragment.captureState) {
            case 1:
                FileLogger.logDebug(CameraFragment.TAG, "STATE_WAITING_LOCK");
                Integer num = (Integer) captureResult.get(CaptureResult.CONTROL_AF_STATE);
                if (num == null) {
                    // State 4 is set before captureStillPicture, so later results fall to the
                    // default branch and cannot trigger a second capture.
                    this.fragment.captureState = 4;
                    this.fragment.captureStillPicture();
                    return;
                } else if (num.intValue() == 4 || num.intValue() == 5 || num.intValue() == 0) {
                    num = (Integer) captureResult.get(CaptureResult.CONTROL_AE_STATE);
                    // A missing exposure state, or a value of 2, goes straight to capture.
                    // Otherwise runPrecaptureSequence is called and captureState is not changed
                    // here.
                    if (num == null || num.intValue() == 2) {
                        this.fragment.captureState = 4;
                        this.fragment.captureStillPicture();
                        FileLogger.logDebug(CameraFragment.TAG, "captureStillPicture");
                        return;
                    }
                    this.fragment.runPrecaptureSequence();
                    FileLogger.logDebug(CameraFragment.TAG, "runPrecaptureSequence");
                    return;
                } else {
                    return;
                }
            case 2:
                FileLogger.logDebug(CameraFragment.TAG, "STATE_WAITING_PRECAPTURE");
                Integer num2 = (Integer) captureResult.get(CaptureResult.CONTROL_AE_STATE);
                // This only moves to state 3; a later result in state 3 takes the picture. For
                // example, exposure 5 in state 2 gives state 3, and a next result with exposure 5
                // keeps waiting there.
                if (num2 == null || num2.intValue() == 5 || num2.intValue() == 4 || num2.intValue() == 2) {
                    this.fragment.captureState = 3;
                    return;
                }
                return;
            case 3:
                FileLogger.logDebug(CameraFragment.TAG, "STATE_WAITING_NON_PRECAPTURE");
                Integer num3 = (Integer) captureResult.get(CaptureResult.CONTROL_AE_STATE);
                // Any exposure value other than 5, or no value, takes the picture.
                if (num3 == null || num3.intValue() != 5) {
                    this.fragment.captureState = 4;
                    this.fragment.captureStillPicture();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        FileLogger.logDebug(CameraFragment.TAG, "onCaptureFailed");
        // showErrorDialog runs before the superclass method.
        this.fragment.showErrorDialog();
        super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
    }
}
