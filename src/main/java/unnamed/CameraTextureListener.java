/*
 * Connects the preview TextureView to the camera fragment. Once the surface exists, the camera is
 * opened at the surface's width and height, and later size changes recompute the preview
 * transform. Frame updates are ignored.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

final class CameraTextureListener implements TextureView.SurfaceTextureListener {
    final CameraFragment fragment;

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the surface right away; no camera cleanup
        // happens here.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        FileLogger.logDebug(CameraFragment.TAG, "onSurfaceTextureAvailable");
        CameraFragment cameraFragment = this.fragment;
        cameraFragment.openCamera(i, i2);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        this.fragment.configureTransform(i, i2);
    }

    public CameraTextureListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }
}
