/*
 * Settings event for SHOW_EXPORT_CONFIRMATION_DIALOG that holds a DialogViewModel2, returned by
 * getFooterButton. It equals any SettingsViewState with the same action whose getFooterButton
 * equals the payload, and it hashes by that payload.
 */
package unnamed;

public final class ShowExportConfirmationDialogNavigation
	extends AbstractNavigation3
{
	private final DialogViewModel2 data;

	@Override
	public final SettingsAction getAction()
	{
		return SettingsAction.SHOW_EXPORT_CONFIRMATION_DIALOG;
	}

	@Override
	public final int hashCode()
	{
		return(
			data.hashCode());
	}

	@Override
	public final boolean equals(final Object	obj)
	{
		// The action is matched before getFooterButton is called, because that accessor throws on
		// events that inherit it.
		return(
			(obj instanceof SettingsViewState) &&
			SettingsAction.SHOW_EXPORT_CONFIRMATION_DIALOG == ((SettingsViewState) obj).getAction() &&
			this.data.equals(((SettingsViewState) obj).getFooterButton()));
	}

	@Override
	public final String		toString()
	{
		final String s = String.valueOf(this.data);
		// 41 = 11 + 29 for the key with its equals sign + 1 for the brace.
		final StringBuilder sb = new StringBuilder(41 + String.valueOf(s).length());
		sb.append("Navigation{showExportConfirmationDialog=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	ShowExportConfirmationDialogNavigation(final DialogViewModel2	data)
	{
		super();
		this.data = data;
	}

	@Override
	public final DialogViewModel2 getFooterButton()
    {
        return(
            this.data);
    }
}
