/*
 * SHOW_CHANGE_SETTING_DIALOG navigation event carrying a dialog model, which is exposed through
 * getSecondaryDialog; the other NavigationBase payload getters still throw.
 */
package unnamed;

final class ShowChangeSettingDialogNavigation extends NavigationBase {
	@Override
	public final NavigationType getType() {
		return NavigationType.SHOW_CHANGE_SETTING_DIALOG;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof NavigationEvent) {
			NavigationEvent p = (NavigationEvent)o;
			if (NavigationType.SHOW_CHANGE_SETTING_DIALOG == p.getType()) {
				// Equal only to an event of the same type whose secondary dialog equals this
				// model. The type check runs first because getSecondaryDialog throws on other
				// types.
				if (this.dialogModel.equals(p.getSecondaryDialog())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.dialogModel.hashCode();
	}

	@Override
	public final String toString() {
		String s = String.valueOf(this.dialogModel);
		int sl = String.valueOf(s).length();
		return new StringBuilder(sl + 36).append("Navigation{showChangeSettingDialog=").append(s).append("}").toString();
	}

	public ShowChangeSettingDialogNavigation(DialogViewModel2 dialogModel) {
		this.dialogModel = dialogModel;
	}

	@Override
	public final DialogViewModel2 getSecondaryDialog() {
		return this.dialogModel;
	}

	private final DialogViewModel2 dialogModel;
}
