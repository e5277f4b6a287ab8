/*
 * Singleton SHOW_PRIMER event without payload. The private constructor leaves INSTANCE as the only
 * instance, equality is identity, and every inherited payload getter throws
 * UnsupportedOperationException.
 */
package unnamed;

public final class ShowPrimerNavigation extends NavigationBase {
	public static final ShowPrimerNavigation INSTANCE;

	@Override
	public final NavigationType getType() {
		return NavigationType.SHOW_PRIMER;
	}

	private ShowPrimerNavigation() {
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
		return "Navigation{showPrimer}";
	}

	static {
		ShowPrimerNavigation instance = new ShowPrimerNavigation();
		INSTANCE = instance;
	}
}
