/*
 * DELETE_ALL navigation action carrying a DeleteAllParams payload. It equals any NavigationAction
 * whose type is DELETE_ALL and whose getParams equals this payload; hash and toString come from
 * the payload alone.
 */
package unnamed;

final class DeleteAllNavigation extends NavigationActionBase {
	@Override
	public final NavigationActionType getType() {
		return NavigationActionType.DELETE_ALL;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof NavigationAction) {
			NavigationAction p = (NavigationAction)o;
			if (NavigationActionType.DELETE_ALL == p.getType()) {
				// The type check must come first, because getParams on any other action type
				// throws UnsupportedOperationException.
				if (this.params.equals(p.getParams())) {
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
		return new StringBuilder(sl + 22).append("Navigation{deleteAll=").append(s).append("}").toString();
	}

	public DeleteAllNavigation(DeleteAllParams params) {
		this.params = params;
	}

	@Override
	public final DeleteAllParams getParams() {
		return this.params;
	}

	private final DeleteAllParams params;
}
