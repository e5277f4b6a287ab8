/*
 * Serializable pair of mutable click listener slots, primary and secondary, both null until
 * assigned.
 */
package unnamed;

import android.view.View;

import java.io.Serializable;

final class ClickListenerHolder implements Serializable {

	public View.OnClickListener primaryListener;
	public View.OnClickListener secondaryListener;

	public ClickListenerHolder() {
	}
}
