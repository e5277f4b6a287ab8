/*
 * Singleton for the DFU_INTERRUPTED destination, which carries no payload. Only INSTANCE equals
 * itself, its hash is the identity hash, and both inherited payload accessors throw
 * UnsupportedOperationException.
 */
package unnamed;

public final
class DfuInterruptedNavigation
extends AbstractDfuNavigation
{
	public static final DfuInterruptedNavigation INSTANCE = new DfuInterruptedNavigation();

	@Override
	public final FirmwareUpdateDestination getDestination()
	{
		return FirmwareUpdateDestination.DFU_INTERRUPTED;
	}

	@Override
	public final int hashCode()
	{
		return(
			System.identityHashCode(
				this));
	}

	private
	DfuInterruptedNavigation()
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
			"Navigation{dfuInterrupted}");
	}
}
