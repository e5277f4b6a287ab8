/*
 * Tag-menu event for HALT_UPDATES that carries an InterruptionState, exposed through getTag.
 * Another TagMenuModel is equal when its action is HALT_UPDATES and its getTag equals this state.
 * The hash is the state's hash, so equal events hash alike.
 */
package unnamed;

final
class HaltUpdatesNavigation
	extends AbstractTagNavigation2
{
    private final InterruptionState interruptions;

	@Override
	public final TagMenuItem	getMenuAction()
	{
		return(
			TagMenuItem.HALT_UPDATES);
	}

    @Override
    public final int hashCode()
    {
        return(
            interruptions.hashCode());
    }

	@Override
	public final boolean		equals(final Object obj)
	{
		// Because of short-circuit evaluation, getTag is reached only for HALT_UPDATES events, and
		// the throwing base getTag is never hit.
		return		(obj instanceof TagMenuModel)
				&&	TagMenuItem.HALT_UPDATES == ((TagMenuModel) obj).getMenuAction()
				&&	this.interruptions.equals(((TagMenuModel) obj).getTag());
	}

	@Override
	public final String			toString()
	{
		final String s = String.valueOf(this.interruptions);
		// 24 = 11 + 12 for the key with its equals sign + 1 for the brace. A null state is printed
		// as "null" through String.valueOf.
		final StringBuilder sb = new StringBuilder(24 + String.valueOf(s).length());
		sb.append("Navigation{haltUpdates=");
		sb.append(s);
		sb.append("}");
		return sb.toString();
	}
	public
	HaltUpdatesNavigation(final InterruptionState interruptions)
	{
		this.interruptions = interruptions;
	}

	@Override
	public final InterruptionState getTag()
    {
        return(
            this.interruptions);
    }
}
