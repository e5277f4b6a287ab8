package unnamed;

import android.net.Uri;

public final class UriPostRunnable implements Runnable {
    public final CameraFragment fragment;
    public final Uri uri;

    @Override
    public final void run() {
        CameraFragment cameraFragment = this.fragment;
        Uri uri = this.uri;
        // The flag is set before the picker shows the saved image.
        cameraFragment.remoteCameraEnabled = true;
        cameraFragment.controls.imageUri.set(uri);
    }

    public UriPostRunnable(CameraFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }
}
