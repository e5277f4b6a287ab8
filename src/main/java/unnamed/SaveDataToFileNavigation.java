/*
 * Settings event for SAVE_DATA_TO_FILE that carries a DialogViewModel2, exposed through getDialog.
 * It equals any SettingsViewState with the same action and an equal getDialog, and it hashes by
 * that dialog.
 */
package unnamed;

final
class SaveDataToFileNavigation
extends AbstractNavigation3
{
	private final DialogViewModel2 data;

	@Override
	public final SettingsAction getAction()
	{
		return SettingsAction.SAVE_DATA_TO_FILE;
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
		// The action comparison guards the getDialog call, since other settings events inherit the
		// throwing getDialog from AbstractNavigation3.
		return(
			(obj instanceof SettingsViewState) &&
			SettingsAction.SAVE_DATA_TO_FILE == ((SettingsViewState) obj).getAction() &&
			this.data.equals(((SettingsViewState) obj).getDialog()));
	}

	@Override
	public final String toString()
	{
		final String s = String.valueOf(this.data);
		// 27 = 11 + 15 for the key and equals sign + 1 for the brace.
		final StringBuilder sb = new StringBuilder(27 + String.valueOf(s).length());
		sb.append("Navigation{saveDataToFile=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	SaveDataToFileNavigation(final DialogViewModel2 data)
	{
		this.data = data;
	}

	@Override
	public final DialogViewModel2 getDialog()
    {
        return(
                this.data
        );
    }
}
