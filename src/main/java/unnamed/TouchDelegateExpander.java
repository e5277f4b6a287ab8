package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TouchDelegateExpander {

	/**
	 * Installs a composite touch delegate on the given view and returns the expander that collects the
	 * delegates it forwards touch events to.
	 */
	public static TouchDelegateExpander expandTouchArea(View target) {
		// The composite reads this expander's live delegates list, so delegates added later still
		// take effect.
		TouchDelegateExpander expander = new TouchDelegateExpander(target.getContext());
		// The empty Rect and new View go only to the superclass. The overridden onTouchEvent uses
		// the expander's delegates.
		CompositeTouchDelegate delegate = new CompositeTouchDelegate(new Rect(), new View(target.getContext()), expander);
		target.setTouchDelegate(delegate);

		return expander;
	}

	public TouchDelegateExpander(Context context) {
		// 48dp in pixels; at a density of 2.0 this is 96 px.
		final float minTouchTargetSize = 48f;
		/* Converting the dp to pixels as we are using it for rectangle calculations. */
		minTouchSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, minTouchTargetSize, context.getResources().getDisplayMetrics());
	}

	/**
	 * Add a touch delegate for the target view if its hit rect is smaller than the minimum touch size.
	 * 
	 * @param hitRect the initial rect of the target
	 * @param target the View the delegate forwards to
	 */
	public final void addDelegate(Rect hitRect, View target) {
		final Rect expanded = new Rect(hitRect);
		// Each side grows by half the shortfall, rounded down. A 30 px width with a 96 px minimum
		// grows by 33 on each side. An odd shortfall ends one pixel short: 31 becomes 95.
		final int widthOffset = Math.max(minTouchSizePx - hitRect.width(), 0) / 2;
		final int heightOffset = Math.max(minTouchSizePx - hitRect.height(), 0) / 2;
		expanded.inset(-widthOffset, -heightOffset);

		// No delegate is added when the rect already meets the minimum in both dimensions.
		if ( !expanded.equals(hitRect) ) {
			delegates.add(new TouchDelegate(expanded, target));
		}
	}

	/**
	 * Expand the touch area of the given view to minimum 48dp if it isn't already that large. If the view
	 * has not been laid out yet, the delegate is added once its hit rectangle is known.
	 * @param target the view to expand
	 */
	public final void expandWhenLaidOut(final View target) {
		final Rect hitRect = new Rect();
		target.getHitRect(hitRect);
		// An empty hit rect means the view is not laid out yet. The listener fills in the same
		// Rect later.
		if ( hitRect.isEmpty() ) {
			target.getViewTreeObserver().addOnGlobalLayoutListener(new HitRectLayoutListener(this, target, hitRect));
		} else {
			addDelegate(hitRect, target);
		}
	}

	final List<TouchDelegate> delegates = new ArrayList<TouchDelegate>();
	private final int minTouchSizePx;
}
