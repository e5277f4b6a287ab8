/*
 * Takes each new image from the reader as it becomes available and posts an ImageSaver for it to
 * the fragment's background handler, so saving happens off this callback.
 */
package unnamed;

import android.media.ImageReader;

final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    final CameraFragment fragment;

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        this.fragment.backgroundHandler.post(new ImageSaver(this.fragment, imageReader.acquireNextImage()));
    }

    public ImageAvailableListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }
}
