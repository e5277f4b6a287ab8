/*
 * Payload-free singleton for the firmware-update BACK destination. equals and hashCode go by
 * identity, and getMessage and getDialog still throw, as inherited from AbstractDfuNavigation,
 * because no payload exists.
 */
package unnamed;

public final
class DfuBackNavigation
extends AbstractDfuNavigation
{
	public static final DfuBackNavigation INSTANCE = new DfuBackNavigation();

	@Override
	public final FirmwareUpdateDestination getDestination()
	{
		return(
			FirmwareUpdateDestination.BACK);
	}

	@Override
	public final int hashCode()
	{
		return(
			System.identityHashCode(
				this));
	}

	private
	DfuBackNavigation()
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
			"Navigation{back}");
	}
}
