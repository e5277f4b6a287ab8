/*
 * Callbacks for a view animation's start, end and cancellation.
 */
package unnamed;

import android.view.View;

public interface AnimationCallbacks {
    void onAnimationCancel(View view);

    void onAnimationEnd(View view);

    void onAnimationStart(View view);
}
