/*
 * Payload-free SHOW_DIALOG event as a singleton. Equality and hash are identity-based, so INSTANCE
 * equals only itself, and every payload getter inherited from NavigationBase throws.
 */
package unnamed;

public final class ShowDialogNavigation extends NavigationBase {
	public static final ShowDialogNavigation INSTANCE;

	@Override
	public final NavigationType getType() {
		return NavigationType.SHOW_DIALOG;
	}

	private ShowDialogNavigation() {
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
		return "Navigation{showDialog}";
	}

	static {
		ShowDialogNavigation instance = new ShowDialogNavigation();
		INSTANCE = instance;
	}
}
