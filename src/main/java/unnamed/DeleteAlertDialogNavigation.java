/*
 * Dialog event of type DELETE_ALERT_DIALOG that carries a DialogViewModel2, read back through
 * getUploadDialog. It equals any ProtoKitViewState of that type whose getUploadDialog equals its
 * payload, and it hashes by that payload, so equal events share a hash.
 */
package unnamed;

public
final class DeleteAlertDialogNavigation
	extends ViewModelBase
{
	private final DialogViewModel2 data;

	@Override
	public final ProtoKitDialogEvent		getDialogType()
	{
		return(
			ProtoKitDialogEvent.DELETE_ALERT_DIALOG);
	}

	@Override
	public final boolean		equals(final Object obj)
	{
		// The type test runs first and short-circuits, so getUploadDialog is read only from events
		// of the same type.
		return		(obj instanceof ProtoKitViewState)
				&&	ProtoKitDialogEvent.DELETE_ALERT_DIALOG == ((ProtoKitViewState) obj).getDialogType()
				&&	this.data.equals(((ProtoKitViewState) obj).getUploadDialog());
	}

	@Override
	public final int				hashCode()
	{
		return(
			data.hashCode());
	}

	@Override
	public final String				toString()
	{
		final String s = String.valueOf(this.data);
		// 30 is the exact fixed length: 29 characters of prefix plus the closing brace.
		final StringBuilder sb = new StringBuilder(30 + String.valueOf(s).length());
		sb.append("Navigation{deleteAlertDialog=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	DeleteAlertDialogNavigation(final DialogViewModel2 data)
	{
		this.data = data;
	}

	@Override
	public final DialogViewModel2 getUploadDialog()
	{
		return this.data;
	}
}
