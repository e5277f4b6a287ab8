/*
 * Firmware-update event for DFU_PROGRESS_SNACKBAR that carries a message string, returned by
 * getMessage. It equals any FirmwareUpdateViewState with that destination and an equal message,
 * and it hashes by the message.
 */
package unnamed;

public final
class DfuProgressSnackbarNavigation
extends AbstractDfuNavigation
{
	private final String data;

	@Override
	public final FirmwareUpdateDestination getDestination()
	{
		return FirmwareUpdateDestination.DFU_PROGRESS_SNACKBAR;
	}

	@Override
	public final boolean equals(final Object obj)
	{
		// The destination is compared first, so getMessage is called only where it is overridden
		// rather than inherited as a throwing stub.
		return		(obj instanceof FirmwareUpdateViewState)
				&&	FirmwareUpdateDestination.DFU_PROGRESS_SNACKBAR == ((FirmwareUpdateViewState) obj).getDestination()
				&&	this.data.equals(((FirmwareUpdateViewState) obj).getMessage());
	}

	@Override
	public final int hashCode()
	{
		return(
			this.data.hashCode());
	}

	@Override
	public final String toString()
	{
		final String s = this.data;
		// 32 is the fixed text: 31 prefix characters plus the brace. s is used directly rather
		// than through String.valueOf, so toString, like hashCode, throws NullPointerException
		// when the message is null.
		final StringBuilder sb = new StringBuilder(32 + s.length());
		sb.append("Navigation{dfuProgressSnackbar=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	DfuProgressSnackbarNavigation(final String data)
	{
		this.data = data;
	}

	@Override
	public final String getMessage()
	{
		return this.data;
	}
}
