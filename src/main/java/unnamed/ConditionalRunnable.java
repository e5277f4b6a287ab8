/*
 * Wraps an action so it runs only while the camera fragment has both its binding and a context;
 * once either is null, the posted work does nothing.
 */
package unnamed;

public final class ConditionalRunnable implements Runnable {
    public final Runnable action;
    public final CameraFragment fragment;

    @Override
    public final void run() {
        CameraFragment cameraFragment = this.fragment;
        Runnable runnable = this.action;
        if (cameraFragment.binding != null && cameraFragment.getContext() != null) {
            runnable.run();
        }
    }

    public ConditionalRunnable(CameraFragment fragment, Runnable action) {
        this.fragment = fragment;
        this.action = action;
    }
}
