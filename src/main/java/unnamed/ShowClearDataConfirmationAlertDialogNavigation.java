/*
 * Settings event for SHOW_CLEAR_DATA_CONFIRMATION_ALERT_DIALOG. Its DialogViewModel2 is delivered
 * through getPrimaryButton, the one accessor it overrides. Another SettingsViewState is equal when
 * its action matches and its getPrimaryButton equals this payload. The hash comes from the
 * payload.
 */
package unnamed;

final
class ShowClearDataConfirmationAlertDialogNavigation
extends AbstractNavigation3
{
	private final DialogViewModel2 data;

	@Override
	public final SettingsAction getAction()
	{
		return SettingsAction.SHOW_CLEAR_DATA_CONFIRMATION_ALERT_DIALOG;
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
		// Comparing the action first keeps getPrimaryButton from being called on events that
		// inherit the throwing default.
		return(
			(obj instanceof SettingsViewState) &&
			SettingsAction.SHOW_CLEAR_DATA_CONFIRMATION_ALERT_DIALOG == ((SettingsViewState) obj).getAction() &&
			this.data.equals(((SettingsViewState) obj).getPrimaryButton()));
	}

	@Override
	public final String toString()
	{
		final String s = String.valueOf(this.data);
		// 49 = 11 + 37 for the key with its equals sign + 1 for the brace.
		final StringBuilder sb = new StringBuilder(49 + String.valueOf(s).length());
		sb.append("Navigation{showClearDataConfirmationAlertDialog=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	ShowClearDataConfirmationAlertDialogNavigation(final DialogViewModel2 data)
	{
		this.data = data;
	}

	@Override
	public final DialogViewModel2 getPrimaryButton()
    {
        return(
                this.data
        );
    }
}
