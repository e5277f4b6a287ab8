/*
 * ITEM_MORE_OPTIONS navigation action carrying a Bundle. It equals another action only when that
 * action has the same type and an equal item bundle; its hash and toString come from the bundle
 * alone.
 */
package unnamed;

import android.os.Bundle;

public final class ItemMoreOptionsNavigation extends NavigationActionBase {
	@Override
	public final NavigationActionType getType() {
		return NavigationActionType.ITEM_MORE_OPTIONS;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof NavigationAction) {
			NavigationAction p = (NavigationAction)o;
			if (NavigationActionType.ITEM_MORE_OPTIONS == p.getType()) {
				// The type test guards this call, because getItemBundle throws on other action
				// types.
				if (this.bundle.equals(p.getItemBundle())) {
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
		return new StringBuilder(sl + 28).append("Navigation{itemMoreOptions=").append(s).append("}").toString();
	}

	public ItemMoreOptionsNavigation(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public final Bundle getItemBundle() {
		return this.bundle;
	}

	private final Bundle bundle;
}
