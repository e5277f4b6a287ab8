/*
 * SHARE navigation event carrying an Intent. It equals any NavigationEvent of type SHARE whose
 * getIntent equals this intent, and hash and toString use the intent. The other NavigationBase
 * payload getters still throw.
 */
package unnamed;

import android.content.Intent;

public final class ShareNavigation extends NavigationBase {
	@Override
	public final NavigationType getType() {
		return NavigationType.SHARE;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof NavigationEvent) {
			NavigationEvent p = (NavigationEvent)o;
			if (NavigationType.SHARE == p.getType()) {
				// Intent does not override equals, so only the same Intent instance matches.
				if (this.intent.equals(p.getIntent())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.intent.hashCode();
	}

	@Override
	public final String toString() {
		String s = String.valueOf(this.intent);
		int sl = String.valueOf(s).length();
		return new StringBuilder(sl + 18).append("Navigation{share=").append(s).append("}").toString();
	}

	public ShareNavigation(Intent intent) {
		this.intent = intent;
	}

	@Override
	public final Intent getIntent() {
		return this.intent;
	}

	private final Intent intent;
}
