/*
 * Package-private singleton event of type DISMISS_UPLOAD_DIALOG with no payload. The private
 * constructor runs once, for INSTANCE, and equals and hashCode both depend on that single
 * identity.
 */
package unnamed;

final
class DismissUploadDialogNavigation
extends ViewModelBase
{
	static final DismissUploadDialogNavigation INSTANCE = new DismissUploadDialogNavigation();

	@Override
	public final ProtoKitDialogEvent getDialogType()
	{
		return(
			ProtoKitDialogEvent.DISMISS_UPLOAD_DIALOG);
	}

	@Override
	public final int hashCode()
	{
		return(
			System.identityHashCode(
				this));
	}

	private
	DismissUploadDialogNavigation()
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
		"Navigation{dismissUploadDialog}");
	}
}
