/*
 * Dialog event of type SHOW_SECOND_FAILURE_DIALOG that carries a DialogViewModel2 through
 * getSecondFailureDialog. It matches any ProtoKitViewState of the same type with an equal
 * getSecondFailureDialog, and it uses the payload's hash.
 */
package unnamed;

final
class ShowSecondFailureDialogNavigation
extends ViewModelBase
{
	private final DialogViewModel2 data;

	@Override
	public final ProtoKitDialogEvent getDialogType()
	{
		return ProtoKitDialogEvent.SHOW_SECOND_FAILURE_DIALOG;
	}

	@Override
	public final boolean equals(final Object obj)
	{
		// The type comparison comes first, so the dialog accessor is asked only of same-type
		// events.
		return		(obj instanceof ProtoKitViewState)
				&&	ProtoKitDialogEvent.SHOW_SECOND_FAILURE_DIALOG == ((ProtoKitViewState) obj).getDialogType()
				&&	this.data.equals(((ProtoKitViewState) obj).getSecondFailureDialog());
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
		// 36 = 11 + 24 for the key and equals sign + 1 for the brace.
		final StringBuilder sb = new StringBuilder(36 + String.valueOf(s).length());
		sb.append("Navigation{showSecondFailureDialog=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	ShowSecondFailureDialogNavigation(final DialogViewModel2 data)
	{
		this.data = data;
	}

	@Override
	public final DialogViewModel2 getSecondFailureDialog()
	{
		return this.data;
	}
}
