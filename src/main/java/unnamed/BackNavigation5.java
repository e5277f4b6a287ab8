/*
 * Payload-free singleton for the tag menu's BACK action. equals and hashCode go by identity, so
 * only INSTANCE matches, and all four payload accessors inherited from AbstractTagNavigation2
 * throw.
 */
package unnamed;

public final
class BackNavigation5
extends AbstractTagNavigation2
{
	public static final BackNavigation5	INSTANCE = new BackNavigation5();

	@Override
	public final TagMenuItem	getMenuAction()
	{
		return(
			TagMenuItem.BACK);
	}

	@Override
	public final int			hashCode()
	{
		return(
			System.identityHashCode(
				this));
	}

	private
	BackNavigation5()
	{
		super();
	}

	@Override
	public final boolean		equals(final Object obj)
	{
		return(
			obj == this);
	}

	@Override
	public final String			toString()
	{
		return(
			"Navigation{back}");
	}
}
