package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * The standard ease curve of the onboarding animations: starts quickly and slows into the end.
 */
public final class EaseInterpolator implements Interpolator {
    private final Interpolator curve = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
