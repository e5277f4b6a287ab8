/*
 * EDIT_PLACE navigation action carrying the Bundle for editing a place. Equality requires an
 * EDIT_PLACE action whose edit bundle equals this one; hash and toString come from the bundle.
 */
package unnamed;

import android.os.Bundle;

final class EditPlaceNavigation extends NavigationActionBase {
	@Override
	public final NavigationActionType getType() {
		return NavigationActionType.EDIT_PLACE;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof NavigationAction) {
			NavigationAction p = (NavigationAction)o;
			if (NavigationActionType.EDIT_PLACE == p.getType()) {
				// The type test comes first because getEditBundle throws
				// UnsupportedOperationException on other action types.
				if (this.bundle.equals(p.getEditBundle())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.bundle.hashCode();
	}

	@Override
	public final String toString() {
		String s = String.valueOf(this.bundle);
		int sl = String.valueOf(s).length();
		return new StringBuilder(sl + 22).append("Navigation{editPlace=").append(s).append("}").toString();
	}

	public EditPlaceNavigation(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public final Bundle getEditBundle() {
		return this.bundle;
	}

	private final Bundle bundle;
}
