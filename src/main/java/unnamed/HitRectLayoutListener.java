/*
 * Waits until a view's layout gives it a non-empty hit rectangle, then unregisters itself and
 * hands that rectangle to the expander, which may add an enlarged touch delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

final class HitRectLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final View target;
	final Rect hitRect;
	final TouchDelegateExpander expander;

	public HitRectLayoutListener(TouchDelegateExpander expander, View target, Rect hitRect) {
		this.expander = expander;
		this.target = target;
		this.hitRect = hitRect;
	}

	@Override
	public final void onGlobalLayout() {
		target.getHitRect(hitRect);
		if ( !hitRect.isEmpty() ) {
			// Removal happens only once the rectangle is known, so layout passes that leave it
			// empty keep the listener waiting for the next pass.
			target.getViewTreeObserver().removeOnGlobalLayoutListener(this);

			expander.addDelegate(hitRect, target);
		}
	}
}
