/*
 * Settings event for SHOW_DELETE_ACCOUNT_FAILURE_DIALOG whose DialogViewModel2 payload is read
 * through getExtraButton. It matches a SettingsViewState with that action and an equal
 * getExtraButton, and it hashes by the payload.
 */
package unnamed;

final
class ShowDeleteAccountFailureDialogNavigation
extends AbstractNavigation3
{
	private final DialogViewModel2 data;

	@Override
	public final SettingsAction getAction()
	{
		return SettingsAction.SHOW_DELETE_ACCOUNT_FAILURE_DIALOG;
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
		// getExtraButton is reached only for matching actions; other settings events would throw
		// from the inherited accessor.
		return(
			(obj instanceof SettingsViewState) &&
			SettingsAction.SHOW_DELETE_ACCOUNT_FAILURE_DIALOG == ((SettingsViewState) obj).getAction() &&
			this.data.equals(((SettingsViewState) obj).getExtraButton()));
	}

	@Override
	public final String toString()
	{
		final String s = String.valueOf(this.data);
		// 43 = 11 + 31 for the key and equals sign + 1 for the brace.
		final StringBuilder sb = new StringBuilder(43 + String.valueOf(s).length());
		sb.append("Navigation{showDeleteAccountFailureDialog=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	ShowDeleteAccountFailureDialogNavigation(final DialogViewModel2 data)
	{
		this.data = data;
	}

	@Override
	public final DialogViewModel2 getExtraButton()
    {
        return(
            this.data
        );
    }
}
