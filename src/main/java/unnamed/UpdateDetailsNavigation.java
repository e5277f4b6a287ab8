/*
 * Firmware-update event for the UPDATE_DETAILS destination that carries a DialogViewModel2,
 * exposed through getDialog, while getMessage still throws as inherited. It equals any
 * FirmwareUpdateViewState with that destination and an equal dialog, and it hashes by the dialog.
 */
package unnamed;

public final
class UpdateDetailsNavigation
extends AbstractDfuNavigation
{
	private final DialogViewModel2 data;

	@Override
	public final FirmwareUpdateDestination getDestination()
	{
		return FirmwareUpdateDestination.UPDATE_DETAILS;
	}

	@Override
	public final boolean equals(final Object obj)
	{
		// The destination must match before getDialog is called, since events that do not override
		// it throw UnsupportedOperationException.
		return		(obj instanceof FirmwareUpdateViewState)
				&&	FirmwareUpdateDestination.UPDATE_DETAILS == ((FirmwareUpdateViewState) obj).getDestination()
				&&	this.data.equals(((FirmwareUpdateViewState) obj).getDialog());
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
		final String s = String.valueOf(this.data);
		// 26 = 11 + 14 for the key + 1 for the closing brace.
		final StringBuilder sb = new StringBuilder(26 + String.valueOf(s).length());
		sb.append("Navigation{updateDetails=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	UpdateDetailsNavigation(final DialogViewModel2 data)
	{
		this.data = data;
	}

	@Override
	public final DialogViewModel2 getDialog()
	{
		return this.data;
	}
}
