/*
 * Base for tag-menu navigation events. getDialog, getTag, getArgs and getExtras all throw
 * UnsupportedOperationException, labelled with getMenuAction(). A subclass overrides only the
 * accessor that carries its payload.
 */
package unnamed;

import android.os.Bundle;

// Accessors a given navigation does not carry throw; subclasses override their own.
abstract
class AbstractTagNavigation2
extends TagMenuModel
{
	@Override
	public
	DialogViewModel2 getDialog()
	{
		throw(
			new UnsupportedOperationException(
				this.getMenuAction().toString()));
	}

	@Override
	public
	InterruptionState getTag()
	{
		throw(
			new UnsupportedOperationException(
				this.getMenuAction().toString()));
	}

	@Override
	public
	Bundle getArgs()
	{
		throw(
			new UnsupportedOperationException(
				this.getMenuAction().toString()));
	}

    @Override
	public
	Bundle getExtras()
	{
		throw(
			new UnsupportedOperationException(
				this.getMenuAction().toString()));
	}

	public
	AbstractTagNavigation2()
	{
		super();
	}
}
