package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** The share of each bar's height that is drawn while the bars grow in; redraws the chart as it changes. */
public class PhaseAnimator {
    public float phaseY = 1f;
    public final ValueAnimator.AnimatorUpdateListener updateListener;

    public PhaseAnimator(View chart) {
        this.updateListener = animation -> chart.invalidate();
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
