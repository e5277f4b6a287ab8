/*
 * Package-private singleton for the tag menu's RENAME action. It has no payload, equality and hash
 * go by identity, and all four inherited accessors throw.
 */
package unnamed;

final
class RenameNavigation
extends AbstractTagNavigation2
{
	static final RenameNavigation INSTANCE = new RenameNavigation();

	@Override
	public final TagMenuItem getMenuAction()
	{
		return(
			TagMenuItem.RENAME);
	}

	@Override
	public final int	hashCode()
	{
		return(
			System.identityHashCode(
				this));
	}

	private
	RenameNavigation()
	{
		super();
	}

	@Override
	public final boolean	equals(final Object obj)
	{
		return(
			obj == this);
	}

	@Override
	public final String		toString()
	{
		return(
			"Navigation{rename}");
	}
}
