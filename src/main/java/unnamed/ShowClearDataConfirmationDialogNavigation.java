/*
 * Settings event for SHOW_CLEAR_DATA_CONFIRMATION_DIALOG. Its DialogViewModel2 is exposed only
 * through getSecondaryButton, and every other accessor still throws. Equality needs the same
 * action and an equal getSecondaryButton on the other SettingsViewState. The hash is the payload's
 * hash.
 */
package unnamed;

public final
class ShowClearDataConfirmationDialogNavigation
extends AbstractNavigation3
{
	private final DialogViewModel2	data;

	@Override
	public final SettingsAction getAction()
	{
		return SettingsAction.SHOW_CLEAR_DATA_CONFIRMATION_DIALOG;
	}

	@Override
	public final int hashCode()
	{
		return(
			data.hashCode());
	}

	@Override
	public final boolean equals(final Object obj)
	{
		// getSecondaryButton is evaluated only after the action test passes, so it never reaches
		// the throwing base implementation.
		return(
			(obj instanceof SettingsViewState) &&
			SettingsAction.SHOW_CLEAR_DATA_CONFIRMATION_DIALOG == ((SettingsViewState) obj).getAction() &&
			this.data.equals(((SettingsViewState) obj).getSecondaryButton()));
	}

	@Override
	public final String	toString()
	{
		final String s = String.valueOf(this.data);
		// 44 = 11 + 32 for the key and equals sign + 1 for the brace.
		final StringBuilder sb = new StringBuilder(44 + String.valueOf(s).length());
		sb.append("Navigation{showClearDataConfirmationDialog=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}
    public
    ShowClearDataConfirmationDialogNavigation(final DialogViewModel2 data)
    {
        this.data = data;
    }
	@Override
	public final DialogViewModel2 getSecondaryButton()
    {
        return(
                this.data
        );
    }
}
