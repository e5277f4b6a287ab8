/*
 * Settings event for SHOW_DELETE_ACCOUNT_CONFIRMATION_DIALOG that carries a DialogViewModel2 and
 * returns it from getNeutralButton. It is equal to any SettingsViewState with the same action
 * whose getNeutralButton equals the payload, and it hashes by the payload.
 */
package unnamed;

final
class ShowDeleteAccountConfirmationDialogNavigation
extends AbstractNavigation3
{
	private final DialogViewModel2 data;

	@Override
	public final SettingsAction getAction()
	{
		return SettingsAction.SHOW_DELETE_ACCOUNT_CONFIRMATION_DIALOG;
	}

	@Override
	public final int hashCode()
	{
		return(
			this.data.hashCode());
	}

	@Override
	public final boolean equals(final Object obj)
	{
		// The action check short-circuits first, because getNeutralButton throws on events that do
		// not override it.
		return(
			(obj instanceof SettingsViewState) &&
			SettingsAction.SHOW_DELETE_ACCOUNT_CONFIRMATION_DIALOG == ((SettingsViewState) obj).getAction() &&
			this.data.equals(((SettingsViewState) obj).getNeutralButton()));
	}

	@Override
	public final String	toString()
	{
		final String s = String.valueOf(this.data);
		// 48 = 11 + 36 for the key + 1 for the closing brace.
		final StringBuilder sb = new StringBuilder(48 + String.valueOf(s).length());
		sb.append("Navigation{showDeleteAccountConfirmationDialog=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	ShowDeleteAccountConfirmationDialogNavigation(final DialogViewModel2 data)
	{
		super();
		this.data = data;
	}

	@Override
	public final DialogViewModel2 getNeutralButton()
    {
        return(
                this.data
        );
    }
}
