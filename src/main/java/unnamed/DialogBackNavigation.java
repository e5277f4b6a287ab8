/*
 * Payload-free singleton for the BACK dialog event. equals and hashCode both rely on identity, and
 * the private constructor makes INSTANCE the only object, so callers compare against INSTANCE.
 */
package unnamed;

public final
class DialogBackNavigation
extends ViewModelBase
{
	public static final DialogBackNavigation INSTANCE = new DialogBackNavigation();

	@Override
	public final ProtoKitDialogEvent getDialogType()
	{
		return ProtoKitDialogEvent.BACK;
	}

	@Override
	public final int hashCode()
	{
		return(
			System.identityHashCode(
				this));
	}

	private
	DialogBackNavigation()
	{
		super();
	}

	@Override
	public final boolean equals(final Object obj)
	{
		return(
			obj == this);
	}

	@Override
	public final String toString()
	{
		return(
			"Navigation{back}");
	}
}
