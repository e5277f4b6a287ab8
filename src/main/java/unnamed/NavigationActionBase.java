/*
 * Supplies the default for every NavigationAction payload getter: each one throws
 * UnsupportedOperationException with the action's type as its message. A subclass overrides only
 * the getter for its own payload, so callers must check getType first.
 */
package unnamed;

import android.os.Bundle;

abstract class NavigationActionBase extends NavigationAction {
	public NavigationActionBase() {
	}

	@Override
	public DeleteAllParams getParams() {
		String s = this.getType().toString();
		throw new UnsupportedOperationException(s);
	}

	@Override
	public Bundle getEditBundle() {
		String s = this.getType().toString();
		throw new UnsupportedOperationException(s);
	}

	@Override
	public Bundle getHeaderBundle() {
		String s = this.getType().toString();
		throw new UnsupportedOperationException(s);
	}

	@Override
	public Bundle getItemBundle() {
		String s = this.getType().toString();
		throw new UnsupportedOperationException(s);
	}

	@Override
	public SharePlaceParams getSharePlaceParams() {
		String s = this.getType().toString();
		throw new UnsupportedOperationException(s);
	}
}
