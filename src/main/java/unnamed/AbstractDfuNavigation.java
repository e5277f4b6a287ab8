package unnamed;

// Accessors a given navigation does not carry throw; subclasses override their own.
abstract
class AbstractDfuNavigation
extends FirmwareUpdateViewState
{
	/**
	 * The message is the destination name. DfuBackNavigation and DfuInterruptedNavigation override
	 * neither accessor, so both accessors throw on them.
	 */
	@Override
	public
	String getMessage()
	{
		throw(
			new UnsupportedOperationException(
				this.getDestination().toString()));
	}

	@Override
	public
	DialogViewModel2 getDialog()
	{
		throw(
			new UnsupportedOperationException(
				this.getDestination().toString()));
	}

	public
	AbstractDfuNavigation()
	{
		super();
	}
}
