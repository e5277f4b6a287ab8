/*
 * SHARE_PLACE navigation action wrapping SharePlaceParams. It equals another action only when that
 * action's type is SHARE_PLACE and its share params are equal; hash and toString come from the
 * params.
 */
package unnamed;

final class SharePlaceNavigation extends NavigationActionBase {
	@Override
	public final NavigationActionType getType() {
		return NavigationActionType.SHARE_PLACE;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof NavigationAction) {
			NavigationAction p = (NavigationAction)o;
			if (NavigationActionType.SHARE_PLACE == p.getType()) {
				// Matching the type first keeps getSharePlaceParams from throwing on other action
				// types.
				if (this.params.equals(p.getSharePlaceParams())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.params.hashCode();
	}

	@Override
	public final String toString() {
		String s = String.valueOf(this.params);
		int sl = String.valueOf(s).length();
		// 23 is the length of Navigation{sharePlace= plus the closing brace.
		return new StringBuilder(sl + 23).append("Navigation{sharePlace=").append(s).append("}").toString();
	}

	public SharePlaceNavigation(SharePlaceParams params) {
		this.params = params;
	}

	@Override
	public final SharePlaceParams getSharePlaceParams() {
		return this.params;
	}

	private final SharePlaceParams params;
}
