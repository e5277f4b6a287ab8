/*
 * Settings event for SHOW_SETTINGS_STORAGE_DIALOG whose DialogViewModel2 is exposed through
 * getCancelButton. Another SettingsViewState is equal when the action matches and its
 * getCancelButton equals this payload, and the hash is the payload's hash.
 */
package unnamed;

final
class ShowSettingsStorageDialogNavigation
extends AbstractNavigation3
{
	private final DialogViewModel2 data;

	@Override
	public final SettingsAction getAction()
	{
		return(
			SettingsAction.SHOW_SETTINGS_STORAGE_DIALOG);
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
		// getCancelButton is called only once the action matches, avoiding the throwing default on
		// other settings events.
		return(
			(obj instanceof SettingsViewState) &&
			SettingsAction.SHOW_SETTINGS_STORAGE_DIALOG == ((SettingsViewState) obj).getAction() &&
			this.data.equals(((SettingsViewState) obj).getCancelButton()));
	}

	@Override
	public final String toString()
	{
		final String s	= String.valueOf(this.data);
		// 38 = 11 + 26 for the key + 1 for the closing brace.
		final StringBuilder sb = new StringBuilder(38 + String.valueOf(s).length());
		sb.append("Navigation{showSettingsStorageDialog=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}
    public
    ShowSettingsStorageDialogNavigation(final DialogViewModel2 data)
    {
        this.data = data;
    }

	@Override
	public final DialogViewModel2 getCancelButton()
	{
		return(
			this.data);
	}
}
