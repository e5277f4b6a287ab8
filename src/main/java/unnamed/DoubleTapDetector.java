package unnamed;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Detects a double tap made with two fingers. Pointer releases while two pointers are down are
 * counted since the last reset by {@link MotionEvent#ACTION_DOWN}; once two have been seen, an
 * {@link MotionEvent#ACTION_UP} within ViewConfiguration.getDoubleTapTimeout() plus 100ms fires
 * {@link #onDoubleTap()}. No distance check is done.
 */
public abstract class DoubleTapDetector {
    /**
     * With the usual 300 ms platform timeout this gives 400 ms.
     */
    private static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout() + 100/*ms*/;

    private long lastTapTime = 0;
    private boolean tracking = false;
    private byte tapCount = 0; // count of two-finger pointer releases

    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new sequence starts only on the first touch or after the window has run out,
                // so taps inside the window keep their count.
                if (lastTapTime == 0L || ev.getEventTime() - lastTapTime > doubleTapTimeout) {
                    lastTapTime = ev.getDownTime();
                    tracking = false;
                    tapCount = 0;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Falls through to the pointer count check below. ACTION_DOWN always has one
                // pointer, so only pointer releases made while two pointers are down add to the
                // count.
                break;

            case MotionEvent.ACTION_UP:
                // the first ACTION_UP of a sequence only arms the detector
                if (!tracking) {
                    tracking = true;
                    return false;
                }

                // Needs exactly two releases. A third pushes the count to 3 and blocks firing
                // until the next reset.
                if (tapCount == 2 && ev.getEventTime() - lastTapTime <= doubleTapTimeout) {
                    onDoubleTap();
                    // Zero makes the next ACTION_DOWN start a new sequence.
                    lastTapTime = 0;
                    return true;
                }
                return false;

            default:
                return false;
        }
        if (ev.getPointerCount() == 2) {
            tapCount++;
        }
        return false;
    }

    public abstract void onDoubleTap();
}
