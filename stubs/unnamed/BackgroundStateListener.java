// Stand-in for Firebase's background state listener: keeps whether the app is in the background, as the background detector reports it.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements AppBackgroundDetector.Listener {
    /** The one listener registered in this process, or null before the default app is made. */
    public static final AtomicReference<BackgroundStateListener> current = new AtomicReference<>();

    public volatile boolean inBackground;

    @Override
    public void onBackgroundStateChanged(boolean background) {
        inBackground = background;
    }
}
