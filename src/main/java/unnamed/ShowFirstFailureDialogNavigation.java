/*
 * Dialog event of type SHOW_FIRST_FAILURE_DIALOG that carries a DialogViewModel2, returned by
 * getFailureDialog. It is equal to any ProtoKitViewState of that type whose getFailureDialog
 * equals the payload, and it hashes by the payload.
 */
package unnamed;

final
class ShowFirstFailureDialogNavigation
extends ViewModelBase
{
	private final DialogViewModel2 data;

	@Override
	public final ProtoKitDialogEvent getDialogType()
	{
		return ProtoKitDialogEvent.SHOW_FIRST_FAILURE_DIALOG;
	}

	@Override
	public final boolean equals(final Object obj)
	{
		// The inner parentheses do not change the result, since && is evaluated left to right: the
		// type must match before getFailureDialog is read.
		return		(	(obj instanceof ProtoKitViewState)
					&&	ProtoKitDialogEvent.SHOW_FIRST_FAILURE_DIALOG == ((ProtoKitViewState) obj).getDialogType())
				&&	this.data.equals(((ProtoKitViewState) obj).getFailureDialog());
	}

	@Override
	public final int		hashCode()
	{
		return(
			data.hashCode());
	}

	@Override
	public final String		toString()
	{
		final String s = String.valueOf(this.data);
		// 35 = 11 + 23 for the key + 1 for the brace.
		final StringBuilder sb = new StringBuilder(35 + String.valueOf(s).length());
		sb.append("Navigation{showFirstFailureDialog=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}
    public
    ShowFirstFailureDialogNavigation(final DialogViewModel2 data)
    {
        this.data = data;
    }

	@Override
	public final DialogViewModel2 getFailureDialog()
    {
        return(
            this.data
        );
    }
}
