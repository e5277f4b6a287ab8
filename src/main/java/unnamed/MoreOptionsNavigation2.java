/*
 * Tag-menu event for MORE_OPTIONS that carries a Bundle, returned by getArgs. It matches a
 * TagMenuModel with the same action whose getArgs equals this Bundle.
 */
package unnamed;

import android.os.Bundle;

public final
class MoreOptionsNavigation2
extends AbstractTagNavigation2
{
	private final Bundle data;

	@Override
	public final TagMenuItem	getMenuAction()
	{
		return(
			TagMenuItem.MORE_OPTIONS);
	}

	@Override
	public final int			hashCode()
	{
		return(
			data.hashCode());
	}

	@Override
	public final boolean		equals(final Object obj)
	{
		// android.os.Bundle keeps Object's equals and hashCode, so two events match only when they
		// hold the very same Bundle instance, not merely equal contents.
		return		(obj instanceof TagMenuModel)
				&&	TagMenuItem.MORE_OPTIONS == ((TagMenuModel) obj).getMenuAction()
				&&	this.data.equals(((TagMenuModel) obj).getArgs());
	}

	@Override
	public final String			toString()
	{
		final String s = String.valueOf(this.data);
		// 24 = 11 + 12 for the key + 1 for the brace.
		final StringBuilder sb = new StringBuilder(24 + String.valueOf(s).length());
		sb.append("Navigation{moreOptions=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	MoreOptionsNavigation2(final Bundle data)
	{
		this.data = data;
	}

	@Override
	public final Bundle getArgs()
    {
        return(
            this.data
        );
    }
}
