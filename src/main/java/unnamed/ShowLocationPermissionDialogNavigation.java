/*
 * Singleton SHOW_LOCATION_PERMISSION_DIALOG event with no payload. The private constructor and
 * identity-based equals and hashCode make INSTANCE the only value, equal to nothing else. The
 * inherited payload getters, type and the tag accessors throw.
 */
package unnamed;

public final class ShowLocationPermissionDialogNavigation extends NavigationBase {
	public static final ShowLocationPermissionDialogNavigation INSTANCE;

	@Override
	public final NavigationType getType() {
		return NavigationType.SHOW_LOCATION_PERMISSION_DIALOG;
	}

	private ShowLocationPermissionDialogNavigation() {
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
		return "Navigation{showLocationPermissionDialog}";
	}

	static {
		ShowLocationPermissionDialogNavigation instance = new ShowLocationPermissionDialogNavigation();
		INSTANCE = instance;
	}
}
