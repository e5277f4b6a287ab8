/*
 * Forwards each touch event to every delegate collected in the owning expander, so several child
 * views can each get an enlarged touch area through the one delegate a view allows.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

final class CompositeTouchDelegate extends TouchDelegate {
	public CompositeTouchDelegate(Rect expandRect, View child, TouchDelegateExpander owner) {
        super(expandRect, child);
		this.owner = owner;
    }

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		float originalX = event.getX();
		float originalY = event.getY();
		boolean handled = false;
		for ( TouchDelegate delegate : owner.delegates ) {
			// A delegate may shift the event's location, so the original coordinates are restored
			// before every call.
			event.setLocation(originalX, originalY);
            // The delegate is called before handled is checked, so every delegate sees the event.
            // Once any delegate returns true, the result stays true.
            if ( delegate.onTouchEvent(event) || handled ) {
                handled =  true;
            }
			else {
				handled = false;
			}
		}

		return handled;
	}

	final TouchDelegateExpander owner;
}
