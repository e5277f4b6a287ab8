/*
 * Base for settings navigation events. Each payload accessor of SettingsViewState is overridden
 * here to throw UnsupportedOperationException, with the text of getAction() as its message. A
 * concrete subclass overrides only the one accessor that holds its own payload and leaves the rest
 * throwing. Callers, including the subclasses' equals methods, must check getAction() before they
 * read an accessor, or they get this exception.
 */
package unnamed;

// Accessors a given navigation does not carry throw; subclasses override their own.
abstract
class AbstractNavigation3
extends SettingsViewState
{
	@Override
	public
	DialogViewModel2 getDialog()
	{
		// getAction() is resolved on the concrete subclass when the exception is built, so the
		// message names the action whose accessor was misused. The other eight accessors below
		// follow the same pattern.
		throw(
			new UnsupportedOperationException(
				this.getAction().toString()));
	}

	@Override
	public
	CheckedParams getToggle()
	{
		throw(
			new UnsupportedOperationException(
				this.getAction().toString()));
	}

	@Override
	public
	DialogViewModel2 getPrimaryButton()
	{
		throw(
			new UnsupportedOperationException(
				this.getAction().toString()));
	}

	@Override
	public
	DialogViewModel2 getSecondaryButton()
	{
		throw(
			new UnsupportedOperationException(
				this.getAction().toString()));
	}

	@Override
	public
	DialogViewModel2 getNeutralButton()
	{
		throw(
			new UnsupportedOperationException(
				this.getAction().toString()));
	}

	@Override
	public
	DialogViewModel2 getExtraButton()
	{
		throw(
			new UnsupportedOperationException(
				this.getAction().toString()));
	}

	@Override
	public
	DialogViewModel2 getFooterButton()
	{
		throw(
			new UnsupportedOperationException(
				this.getAction().toString()));
	}

	@Override
	public
	DialogViewModel2 getCancelButton()
	{
		throw(
			new UnsupportedOperationException(
				this.getAction().toString()));
	}

	@Override
	public
	DialogViewModel2 getDismissButton()
	{
		throw(
			new UnsupportedOperationException(
				this.getAction().toString()));
	}

	public
	AbstractNavigation3()
	{
		super();
	}
}
