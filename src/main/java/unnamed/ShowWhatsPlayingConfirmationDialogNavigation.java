/*
 * Settings event for SHOW_WHATS_PLAYING_CONFIRMATION_DIALOG that keeps a DialogViewModel2 and
 * returns it from getDismissButton. A SettingsViewState with the same action and an equal
 * getDismissButton is equal to it, and the hash is the payload's hash.
 */
package unnamed;

final
class ShowWhatsPlayingConfirmationDialogNavigation
extends AbstractNavigation3
{
	private final DialogViewModel2 data;

	@Override
	public final SettingsAction		getAction()
	{
		return SettingsAction.SHOW_WHATS_PLAYING_CONFIRMATION_DIALOG;
	}

	@Override
	public final int				hashCode()
	{
		return(
			data.hashCode());
	}

	@Override
	public final boolean			equals(final Object obj)
	{
		// The action test short-circuits before getDismissButton, which throws on events that
		// inherit it from AbstractNavigation3.
		return		(obj instanceof SettingsViewState)
				&&	SettingsAction.SHOW_WHATS_PLAYING_CONFIRMATION_DIALOG == ((SettingsViewState) obj).getAction()
				&&	this.data.equals(((SettingsViewState) obj).getDismissButton());
    }

	@Override
	public final String				toString()
	{
		final String s = String.valueOf(this.data);
		// 47 = 11 + 35 for the key with its equals sign + 1 for the brace.
		final StringBuilder sb			= new StringBuilder(47 + String.valueOf(s).length());
		sb.append("Navigation{showWhatsPlayingConfirmationDialog=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	ShowWhatsPlayingConfirmationDialogNavigation(final DialogViewModel2 data)
	{
		this.data = data;
	}

	@Override
	public final DialogViewModel2 getDismissButton()
    {
        return(
            this.data
        );
    }
}
