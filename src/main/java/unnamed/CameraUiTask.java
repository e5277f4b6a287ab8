/*
 * Runs one of two UI steps for CaptureSessionCallback and reaches the camera fragment through that
 * callback's fragment field. Mode 0, the default, clears the countdown text and changes its
 * visibility. Any other mode starts the countdown. onConfigured picks mode 1 when viewReady is
 * set.
 */
package unnamed;

public final class CameraUiTask implements Runnable {
    public final CaptureSessionCallback owner;
    private int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.fragment.countdownText.setText("");
                this.owner.fragment.countdownText.setVisibility(4);
                return;
            default:
                this.owner.fragment.startCountdown();
                return;
        }
    }

    public CameraUiTask(CaptureSessionCallback captureSessionCallback) {
        this.owner = captureSessionCallback;
    }

    public CameraUiTask(CaptureSessionCallback captureSessionCallback, int i) {
        this.mode = i;
        this.owner = captureSessionCallback;
    }
}
