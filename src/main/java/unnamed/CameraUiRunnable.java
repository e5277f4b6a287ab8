/*
 * Runs one of three UI updates on the camera fragment, picked by the mode. Mode 0 clears the
 * countdown text and changes its visibility. Mode 1 fills the third button with a thumbnail-sized
 * bitmap in a solid fill colour. Any other mode changes the visibility of the button frame. The
 * mode is 0 unless a constructor sets it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

public final class CameraUiRunnable implements Runnable {
    final CameraFragment fragment;
    private int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    TextView countdownText = this.fragment.countdownText;
                    // countdownText may be null here, so the clear is skipped instead of failing.
                    // Mode 0 of CameraUiTask does the same work without this check.
                    if (countdownText != null) {
                        countdownText.setText("");
                        this.fragment.countdownText.setVisibility(4);
                    }
                    return;
                }
            case 1:
                {
                    CameraFragment cameraFragment = this.fragment;
                    // The bitmap's pixel size comes from the two thumbnail dimension resources.
                    Bitmap createBitmap = Bitmap.createBitmap(cameraFragment.getResources().getDimensionPixelSize(R.dimen.camera_thumbnail_width), cameraFragment.getResources().getDimensionPixelSize(R.dimen.camera_thumbnail_height), Bitmap.Config.ARGB_8888);
                    new Canvas(createBitmap).drawColor(ColorResolver.resolve(cameraFragment.getContext(), R.color.camera_preview_fill));
                    cameraFragment.binding.thirdButton.setImageBitmap(createBitmap);
                    return;
                }
            default:
                this.fragment.binding.buttonFrame.setVisibility(8);
                return;
        }
    }

    public CameraUiRunnable(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    public CameraUiRunnable(CameraFragment cameraFragment, int mode) {
        this.mode = mode;
        this.fragment = cameraFragment;
    }

    public CameraUiRunnable(CameraFragment cameraFragment, int mode, byte[] disambiguator) {
        this.mode = mode;
        this.fragment = cameraFragment;
    }
}
