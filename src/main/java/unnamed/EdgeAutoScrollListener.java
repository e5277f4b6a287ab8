package unnamed;

import androidx.core.view.ViewCompat;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Scrolls a target view while a touch stays near an edge of the touched view.
 * <p>
 * Subclasses tell whether the target can scroll and perform the scrolling.
 * Touches only trigger scrolling while enabled through {@link #setActive(boolean)}.
 */
public abstract class EdgeAutoScrollListener implements View.OnTouchListener {

    /* Package-Private properties */

    /**
     * The view being scrolled.
     */
    final View targetView;

    /**
     * Timing and direction of the scroll.
     */
    final Envelope envelope = new Envelope();

    /**
     * True while the scroll animation is running.
     */
    boolean active;

    /**
     * Set when scrolling starts; while set, stopping only clears {@link #active}.
     */
    boolean canScrollHorizontal;

    /**
     * Set on every touch-down.
     */
    boolean canScrollVertical;

    /* Private properties */

    /**
     * The default tap timeout.
     */
    private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    /**
     * Delay before scrolling starts the first time in a gesture.
     */
    private final int tapTimeout;

    /**
     * Runnable that performs the scrolling.
     */
    private Runnable flingRunnable;

    /**
     * Interpolator. This lets the user put different weight on being close to the edge.
     */
    private final Interpolator interpolator = new AccelerateInterpolator();

    /**
     * The proportion of the view that is the "edge" area.
     */
    private final float[] edgeRatios = new float[]{0f, 0f};

    /**
     * The maximum distance (in pixels) for the "edge" area.
     */
    private final float[] maxEdgeDistances = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

    /**
     * Scroll speed relative to the size of the target view.
     */
    private final float[] scrollFactors = new float[]{0f, 0f};

    /**
     * Minimum scroll speed.
     */
    private final float[] minSpeeds = new float[]{0f, 0f};

    /**
     * Maximum scroll speed.
     */
    private final float[] maxSpeeds = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

    /**
     * Whether touch events trigger scrolling.
     */
    private boolean touchEnabled;

    /**
     * True once the start delay has been used in the current gesture.
     */
    private boolean postedRunnable;

    /**
     * Speeds are dp values converted to pixels, rounded, and divided by 1000. At density 2.0, max
     * = (int)(3150.5)/1000 = 3.15 and min = (int)(630.5)/1000 = 0.63.
     */
    public EdgeAutoScrollListener(View targetView) {
        this.targetView = targetView;
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.density;
        float densityIndependent = metrics.density;
        maxSpeeds[0] = (int) (1575 * density + 0.5f) / 1000f;
        maxSpeeds[1] = maxSpeeds[0];
        minSpeeds[0] = (int) (315 * densityIndependent + 0.5f) / 1000f;
        minSpeeds[1] = minSpeeds[0];
        maxEdgeDistances[0] = Float.MAX_VALUE;
        maxEdgeDistances[1] = Float.MAX_VALUE;
        // The edge zone is 20% of the touched view on each axis, with no pixel cap.
        edgeRatios[0] = 0.20f;
        edgeRatios[1] = 0.20f;
        // Base speed is 0.1% of the target size. A 1000 px target gives 1, which is then scaled by
        // direction and clamped to the min and max speeds.
        scrollFactors[0] = 0.001f;
        scrollFactors[1] = 0.001f;
        tapTimeout = TAP_TIMEOUT;
        // Times are in milliseconds. stopAnimation caps the release time at holdDuration, so it is
        // at most 500.
        envelope.attackDuration = 500;
        envelope.holdDuration = 500;
    }

    /**
     * Compute the scroll value for one axis.
     *
     * @param axis       the index of the axis. This is {@code 0} for x-axis, and
     *                   {@code 1} for the y-axis.
     * @param coordinate the coordinate of the touch on the axis.
     * @param size       the size of the touched view on the axis.
     * @param scrollSize the size of the target view on the axis.
     * @return the axis value.
     */
    private float computeAxisValue(
            int axis,
            float coordinate,
            float size,
            float scrollSize) {
        // A zero used as the lower bound and as the sign test below.
        float size2 = 0.0f;
        // Limit the edge area to the allowed range.
        float leading =
                clamp(edgeRatios[axis] * size,
                        size2,
                        maxEdgeDistances[axis]);
        // Ramps from both ends, whose difference gives a signed strength. With size 1000, edge 200
        // and touch at 50: leading = 0.75, trailing = 0, speed = -0.75. AccelerateInterpolator
        // squares this to -0.5625.
        float interpolatedExtent =
                computeEdgeRamp(coordinate, leading);
        float trailingDist = computeEdgeRamp(size - coordinate, leading);
        float speed = trailingDist - interpolatedExtent;
        float direction;
        // Negative speeds mean we're scrolling to the left or up, and
        // positive speed means we're scrolling to the right or down.
        if (speed < size2) {
            // We need to accelerate backwards.
            direction = -interpolator.getInterpolation(-speed);
            direction = clamp(direction, -1f, 1f);
        } else if (speed > size2) {
            // We need to accelerate forwards.
            direction = (interpolator.getInterpolation(speed));
            direction = clamp(direction, -1f, 1f);
        } else {
            // We aren't moving.
            direction = 0f;
        }
        // convert the direction to the final scroll value.
        if (direction == size2) {
            return size2;
        } else {
            float scrollability = scrollFactors[axis];
            float minUnitsPerFrame = minSpeeds[axis];
            float maxUnitsPerFrame = maxSpeeds[axis];
            // Example: 1 × 0.5625 clamps into [0.63, 3.15] and gives 0.63.
            float unitsPerFrame = scrollability * scrollSize;
            if (direction > size2) {
                unitsPerFrame = clamp(unitsPerFrame * direction,
                        minUnitsPerFrame,
                        maxUnitsPerFrame);
                return (unitsPerFrame);
            } else {
                unitsPerFrame = clamp(unitsPerFrame * -direction,
                        minUnitsPerFrame,
                        maxUnitsPerFrame);
                return -(unitsPerFrame);
            }
        }
    }

    /**
     * Compute the ramp (i.e. the intensity of the scroll on one end).
     */
    private float computeEdgeRamp(float coordinatePos, float sensitivity) {
        // A zero edge width means there is no edge zone. Returning early also avoids dividing by
        // zero.
        if (sensitivity == 0) {
            return 0f;
        }
        float value = 0;
        if (coordinatePos < sensitivity) {
            // A touch past the edge, at a negative coordinate, counts as full strength only while
            // already active.
            if (coordinatePos >= 0) {
                // (0, 1]
                value = 1 - coordinatePos / sensitivity;
            } else if (active) {
                value = 1f;
            }
        }
        return (value);
    }

    /**
     * Stops the animation.
     */
    private void stopAnimation() {
        // While canScrollHorizontal is set, only active is cleared. Otherwise the release is
        // recorded as the time since startTime clamped to [0, holdDuration], together with the
        // current progress level.
        if (canScrollHorizontal) {
            active = false;
        } else {
            final Envelope ei = envelope;
            final long now = AnimationUtils.currentAnimationTimeMillis();
            int numerator = (int) ((now) - ei.startTime);
            int denominator = ei.holdDuration;
            ei.releaseDuration = numerator > denominator
                    ? (((denominator) ))
                    : (numerator < 0 ? 0 : numerator);
            ei.sustainLevel = ei.progressAt(now);
            ei.releaseTime = now;

        }
    }

    /**
     * Returns true if there is a vertical scroll direction and the target can
     * scroll in it.
     */
    final boolean hasScrollTarget() {
        // Gives the sign as -1, 0 or 1. A zero level gives 0/0 = NaN, which casts to 0, so there
        // is no scroll target.
        int nextPosition = (int) (envelope.endLevel /
                Math.abs(envelope.endLevel));
        int cmp = (int) (envelope.startLevel /
                Math.abs(envelope.startLevel));
        // Only the vertical value is checked against canTargetScroll.
        return nextPosition != 0
                && canTargetScroll(nextPosition);
    }

    /**
     * Set scroll mode enabled. If enabled, {@link #onTouch(View, MotionEvent)}
     * will start, run, and stop scrolling when the touch is near the edges.
     *
     * @param active enable scroll notifications
     */
    public final void setActive(boolean active) {
        // The animation is stopped only on a change from enabled to disabled.
        if (touchEnabled && !active) {
            stopAnimation();
        }
        touchEnabled = active;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Touches are ignored while scrolling is disabled.
        if (!touchEnabled) {
            // Returns false here and below, so the touch is never consumed and the view still
            // handles it.
            return false;
        }

        switch (motionEvent.getActionMasked()) {

            // Each touch-down resets the start-delay flag, so the first start in a new gesture
            // waits again.
            case MotionEvent.ACTION_DOWN:
                canScrollVertical = true;
                postedRunnable = false;
                // Falls through to handle the touch position.
            case MotionEvent.ACTION_MOVE: {
                float xValue = computeAxisValue(0, motionEvent.getX(), view.getWidth(), targetView.getWidth());
                float direction = computeAxisValue(1, motionEvent.getY(), view.getHeight(), targetView.getHeight());
                Envelope envelope = this.envelope;
                // startLevel holds the x value and endLevel the y value, and hasScrollTarget reads
                // them.
                envelope.startLevel = xValue;
                envelope.endLevel = direction;
                updateAutoScroll();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopAnimation();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Starts scrolling if it isn't running yet and the target can scroll.
     */
    private void updateAutoScroll() {
        // Starts only when inactive. Later moves only update the envelope levels.
        if (!active
                && hasScrollTarget()) {
            if (flingRunnable == null) {
                flingRunnable = new FlingRunnable(this);
            }
            active = true;
            canScrollHorizontal = true;
            final int flingTimeout = tapTimeout;
            // The first start in a gesture waits tapTimeout. Later starts, or a timeout that is
            // not positive, run the runnable at once.
            if (!postedRunnable && flingTimeout > 0) {
                ViewCompat.postOnAnimationDelayed(targetView,
                        flingRunnable,
                        flingTimeout);
            } else {
                flingRunnable.run();
            }
            postedRunnable = true;
        }
    }

    /**
     * Perform the scroll on the target view.
     */
    public abstract void scrollTargetBy(int delta);

    /**
     * Return true if the target can be scrolled in the specified direction.
     */
    public abstract boolean canTargetScroll(int direction);

    /**
     * Clamps a value between an upper and lower bound.
     *
     * @param value the value to clamp.
     * @param max   the maximum allowable value.
     * @param min   the minimum allowable value.
     */
    static float clamp(float value, float min, float max) {
        // NaN passes through unchanged, because both comparisons are false.
        return value > max
                ? max
                : value < min
                ? min
                : value;
    }

}
