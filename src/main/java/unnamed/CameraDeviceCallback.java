/*
 * Reacts to the camera device opening, disconnecting or failing by updating the fragment's
 * cameraDevice field and the static state value, then releasing cameraLock. Each of the three
 * callbacks releases the lock exactly once, on success and failure alike. Only a successful open
 * goes on to build the preview session.
 */
package unnamed;

import android.app.Activity;
import android.hardware.camera2.CameraDevice;

final class CameraDeviceCallback extends CameraDevice.StateCallback {
    final CameraFragment fragment;

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        FileLogger.logDebug(CameraFragment.TAG, "onOpened");
        this.fragment.cameraDevice = cameraDevice;
        CameraFragment.state.set(4);
        // The lock is released before createCameraPreviewSession is called.
        this.fragment.cameraLock.release();
        this.fragment.createCameraPreviewSession();
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        FileLogger.logDebug(CameraFragment.TAG, "onDisconnected");
        cameraDevice.close();
        this.fragment.cameraDevice = null;
        CameraFragment.state.set(7);
        this.fragment.cameraLock.release();
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        FileLogger.logDebug(CameraFragment.TAG, "onError");
        CameraFragment.state.set(7);
        cameraDevice.close();
        this.fragment.cameraDevice = null;
        this.fragment.cameraLock.release();
        // Only the error path finishes the hosting activity; a disconnect leaves it open.
        Activity activity = this.fragment.requireHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public CameraDeviceCallback(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }
}
