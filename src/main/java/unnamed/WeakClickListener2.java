/*
 * Click listener that ignores the clicked view and forwards the stored ApiException, weak
 * reference and position to LocationHelper.resolveLocationSettings. Holding the reference weakly
 * does not keep its referent alive.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakClickListener2 implements View.OnClickListener {
    public final ApiException target;
    public final WeakReference viewRef;
    public final int position;

    public WeakClickListener2(ApiException target, WeakReference viewRef, int position) {
        this.target = target;
        this.viewRef = viewRef;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LocationHelper.resolveLocationSettings(target, viewRef, position);
    }
}
