/*
 * Mirrors camera availability into the owner's isCameraAlreadyOpened flag: an unavailable camera
 * sets it true, and an available one clears it.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

/**
 * Keeps RemoteCameraAbility's isCameraAlreadyOpened flag in step with camera availability.
 */
final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    final RemoteCameraAbility owner;

    public CameraAvailabilityCallback(RemoteCameraAbility cameraAbility) {
        this.owner = cameraAbility;
    }

    @Override
    public final void onCameraAvailable(String str) {
        super.onCameraAvailable(str);
        this.owner.isCameraAlreadyOpened = false;
    }

    @Override
    public final void onCameraUnavailable(String str) {
        super.onCameraUnavailable(str);
        this.owner.isCameraAlreadyOpened = true;
    }
}
