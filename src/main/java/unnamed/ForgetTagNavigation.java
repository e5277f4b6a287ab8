/*
 * Tag-menu event for FORGET_TAG that carries a DialogViewModel2, and getDialog is the only
 * accessor it overrides. It matches any TagMenuModel whose action is FORGET_TAG and whose
 * getDialog equals its payload, and it hashes by that payload.
 */
package unnamed;

final
class ForgetTagNavigation
	extends AbstractTagNavigation2
{
    private final DialogViewModel2 data;

	@Override
	public final TagMenuItem	getMenuAction()
	{
		return(
			TagMenuItem.FORGET_TAG);
	}

    @Override
    public final int hashCode()
    {
        return(
            data.hashCode());
    }

	@Override
	public final boolean		equals(final Object obj)
	{
		// The action is checked before getDialog, because on tag events that do not override
		// getDialog the inherited version throws.
		return		(obj instanceof TagMenuModel)
				&&	TagMenuItem.FORGET_TAG == ((TagMenuModel) obj).getMenuAction()
				&&	this.data.equals(((TagMenuModel) obj).getDialog());
    }

	@Override
	public final String			toString()
	{
		final String s = String.valueOf(this.data);
		// 22 = 11 for the text up to the brace, plus 10 for the key and equals sign, plus 1 for
		// the closing brace.
		final StringBuilder sb = new StringBuilder(22 + String.valueOf(s).length());
		sb.append("Navigation{forgetTag=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}
    public
    ForgetTagNavigation(final DialogViewModel2 data)
    {
        this.data = data;
    }

    @Override
    public final DialogViewModel2 getDialog()
    {
        return(
            this.data
        );
    }
}
