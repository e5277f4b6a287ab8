/*
 * Tag-menu event for TAG_VERSION that carries a Bundle, returned by getExtras. It matches a
 * TagMenuModel with that action whose getExtras equals the Bundle.
 */
package unnamed;

import android.os.Bundle;

public final
class TagVersionNavigation
extends AbstractTagNavigation2
{
	private final Bundle	data;

	@Override
	public final TagMenuItem	getMenuAction()
	{
		return(
			TagMenuItem.TAG_VERSION);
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
		// Bundle does not override equals or hashCode, so a match requires the very same Bundle
		// object. The action is checked first because getExtras throws on other tag events.
		return		(obj instanceof TagMenuModel)
				&&	TagMenuItem.TAG_VERSION == ((TagMenuModel) obj).getMenuAction()
				&&	this.data.equals(((TagMenuModel) obj).getExtras());
    }

	@Override
	public final String			toString()
	{
		final String s = String.valueOf(this.data);
		// 23 = 11 + 11 for the key and equals sign + 1 for the brace.
		final StringBuilder sb = new StringBuilder(23 + String.valueOf(s).length());
		sb.append("Navigation{tagVersion=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}

	public
	TagVersionNavigation(final Bundle data)
	{
		this.data = data;
	}

	@Override
	public final Bundle getExtras()
    {
        return(
            this.data
        );
    }
}
