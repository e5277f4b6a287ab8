/*
 * Payload-free singleton for the PREVIOUS settings action. It compares and hashes by identity, and
 * all payload accessors inherited from AbstractNavigation3 throw.
 */
package unnamed;

public final class PreviousNavigation
extends AbstractNavigation3
{
	public static final PreviousNavigation INSTANCE = new PreviousNavigation();

	@Override
	public final SettingsAction getAction()
	{
		return SettingsAction.PREVIOUS;
	}

	@Override
	public final int hashCode()
	{
		return System.identityHashCode(
			this);
	}

	private PreviousNavigation() {}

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
			"Navigation{previous}");
	}
}
