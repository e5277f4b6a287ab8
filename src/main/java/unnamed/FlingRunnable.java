/*
 * Scrolls the listener's target view one step per animation frame. Each run scrolls by an amount
 * shaped by the envelope, then reposts itself. The loop ends when the listener turns inactive, the
 * envelope's release has finished, or no scroll target remains.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

final class FlingRunnable implements Runnable {

    final EdgeAutoScrollListener flingState;

    @Override
    public final void run() {
        EdgeAutoScrollListener edgeAutoScrollListener = flingState;
        if (!edgeAutoScrollListener.active) {
            return;
        }
        // When this flag is set, it is cleared and the envelope is restarted at the current time,
        // with no release time (-1) and a sustain level of 0.5.
        if (edgeAutoScrollListener.canScrollHorizontal) {
            edgeAutoScrollListener.canScrollHorizontal = false;
            Envelope envelope = edgeAutoScrollListener.envelope;
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            envelope.startTime = currentAnimationTimeMillis;
            envelope.releaseTime = -1L;
            envelope.holdTime = currentAnimationTimeMillis;
            envelope.sustainLevel = 0.5f;
        }
        Envelope envelope = flingState.envelope;
        // Stops once a release time is set and its release duration has passed, or when there is
        // nothing to scroll.
        if (envelope.releaseTime > 0L && AnimationUtils.currentAnimationTimeMillis() > envelope.releaseTime + envelope.releaseDuration
                || !flingState.hasScrollTarget()) {
            flingState.active = false;
            return;
        }
        EdgeAutoScrollListener scroller = flingState;
        if (scroller.canScrollVertical) {
            scroller.canScrollVertical = false;
            // Cancel any touch gesture the target view is tracking.
            long uptimeMillis = SystemClock.uptimeMillis();
            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
            scroller.targetView.onTouchEvent(cancelEvent);
            cancelEvent.recycle();
        }
        // holdTime also serves as the time of the previous step; zero means the envelope was never
        // started.
        if (envelope.holdTime == 0) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        float progressAt = envelope.progressAt(now);
        long lastTime = envelope.holdTime;
        envelope.holdTime = now;
        // The factor 4p - 4p² is 0 at p = 0 and at p = 1, and peaks at 1 when p = 0.5. For
        // example, 16 ms elapsed at p = 0.5 with endLevel 2 scrolls by 32; the int cast truncates
        // any fraction.
        flingState.scrollTargetBy((int) ((now - lastTime) * ((progressAt * 4.0f) + ((-4.0f) * progressAt * progressAt)) * envelope.endLevel));
        ViewCompat.postOnAnimation(flingState.targetView, this);
    }

    public FlingRunnable(EdgeAutoScrollListener edgeAutoScrollListener) {
        flingState = edgeAutoScrollListener;
    }
}
