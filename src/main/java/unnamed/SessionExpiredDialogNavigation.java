/*
 * Dialog event of type SESSION_EXPIRED_DIALOG that carries a DialogViewModel2, exposed through
 * getUploadedDialog. It equals any ProtoKitViewState of that type whose getUploadedDialog equals
 * its payload, and it hashes by that payload.
 */
package unnamed;

final
class SessionExpiredDialogNavigation
extends ViewModelBase
{
	private final DialogViewModel2 data;

	@Override
	public final ProtoKitDialogEvent getDialogType()
	{
		return ProtoKitDialogEvent.SESSION_EXPIRED_DIALOG;
	}

	@Override
	public final boolean equals(final Object obj)
	{
		// The type is compared before the dialog is read, so only same-type events are asked for
		// getUploadedDialog.
		return		(obj instanceof ProtoKitViewState)
				&&	ProtoKitDialogEvent.SESSION_EXPIRED_DIALOG == ((ProtoKitViewState) obj).getDialogType()
				&&	this.data.equals(((ProtoKitViewState) obj).getUploadedDialog());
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
		// 33 = 11 + 21 for the key + 1 for the brace. A null payload prints as "null", though
		// hashCode would throw on it.
		final StringBuilder sb = new StringBuilder(33 + String.valueOf(s).length());
		sb.append("Navigation{sessionExpiredDialog=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	SessionExpiredDialogNavigation(final DialogViewModel2 data)
	{
		this.data = data;
	}

	@Override
	public final DialogViewModel2 getUploadedDialog()
	{
		return this.data;
	}
}
