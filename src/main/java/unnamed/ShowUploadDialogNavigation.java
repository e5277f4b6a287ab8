/*
 * Dialog event of type SHOW_UPLOAD_DIALOG that carries a TagStatusState, returned by
 * getProgressState. It equals any ProtoKitViewState of that type whose getProgressState equals the
 * state, and it hashes by that state.
 */
package unnamed;

final class ShowUploadDialogNavigation
	extends ViewModelBase
{
	private final TagStatusState data;

	@Override
	public final ProtoKitDialogEvent getDialogType()
	{
		return ProtoKitDialogEvent.SHOW_UPLOAD_DIALOG;
	}

	@Override
	public final boolean equals(final Object obj)
	{
		// The type is checked before getProgressState is read, so only same-type events are
		// queried.
		return		(obj instanceof ProtoKitViewState)
				&&	ProtoKitDialogEvent.SHOW_UPLOAD_DIALOG == ((ProtoKitViewState) obj).getDialogType()
				&&	this.data.equals(((ProtoKitViewState) obj).getProgressState());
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
		// 29 = 11 + 17 for the key and equals sign + 1 for the brace. A null state prints as
		// "null".
		final StringBuilder sb = new StringBuilder(29 + String.valueOf(s).length());
		sb.append("Navigation{showUploadDialog=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}
	
	public
	ShowUploadDialogNavigation(final TagStatusState data)
	{
		this.data = data;
	}

	@Override
	public final TagStatusState getProgressState()
	{
		return this.data;
	}
}
