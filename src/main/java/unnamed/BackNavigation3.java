/*
 * Singleton BACK navigation action with no payload. Equality and hash are identity-based, so
 * INSTANCE equals only itself, and every payload getter inherited from the base throws.
 */
package unnamed;

public final class BackNavigation3 extends NavigationActionBase {
	public static final BackNavigation3 INSTANCE;

	@Override
	public final NavigationActionType getType() {
		return NavigationActionType.BACK;
	}

	private BackNavigation3() {
	}


	@Override
	public final int hashCode() {
		int result = System.identityHashCode(this);
		return result;
	}

	@Override
	public final boolean equals(Object o) {
		return o == this ? true : false;
	}

	@Override
	public final String toString() {
		return "Navigation{back}";
	}

	static {
		BackNavigation3 instance = new BackNavigation3();
		INSTANCE = instance;
	}
}
