/*
 * Package-private singleton for SHOW_DELETE_ACCOUNT_INTERRUPTION_DIALOG with no payload. The
 * private constructor runs only for INSTANCE, so identity-based equals and hashCode treat that one
 * object as the only value, and every inherited accessor throws.
 */
package unnamed;

final
class ShowDeleteAccountInterruptionDialogNavigation
extends AbstractNavigation3
{
	static final ShowDeleteAccountInterruptionDialogNavigation INSTANCE = new ShowDeleteAccountInterruptionDialogNavigation();

	@Override
	public final SettingsAction getAction()
	{
		return SettingsAction.SHOW_DELETE_ACCOUNT_INTERRUPTION_DIALOG;
	}

	@Override
	public final int hashCode()
	{
		return(
			System.identityHashCode(
				this));
	}

	private
	ShowDeleteAccountInterruptionDialogNavigation()
	{
		super();
	}

	@Override
	public final boolean equals(final Object obj)
	{
		return(
			obj == this);
	}

	@Override
	public final String toString()
	{
		return(
			"Navigation{showDeleteAccountInterruptionDialog}");
	}
}
