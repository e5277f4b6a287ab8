/*
 * HEADER_MORE_OPTIONS navigation action holding a Bundle. Two actions are equal when the other has
 * the same type and an equal header bundle; hash and toString use only the bundle.
 */
package unnamed;

import android.os.Bundle;

public final class HeaderMoreOptionsNavigation extends NavigationActionBase {
	@Override
	public final NavigationActionType getType() {
		return NavigationActionType.HEADER_MORE_OPTIONS;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof NavigationAction) {
			NavigationAction p = (NavigationAction)o;
			if (NavigationActionType.HEADER_MORE_OPTIONS == p.getType()) {
				// getHeaderBundle is called only after the type matches, because other action
				// types throw from it.
				if (this.bundle.equals(p.getHeaderBundle())) {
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
		return new StringBuilder(sl + 30).append("Navigation{headerMoreOptions=").append(s).append("}").toString();
	}

	public HeaderMoreOptionsNavigation(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public final Bundle getHeaderBundle() {
		return this.bundle;
	}

	private final Bundle bundle;
}
