/*
 * Kinds of navigation action; each equals implementation compares getType against these.
 */
package unnamed;

public enum NavigationActionType
{
	BACK,
	HEADER_MORE_OPTIONS,
	DELETE_ALL,
	EDIT_PLACE,
	ITEM_MORE_OPTIONS,
	SHARE_PLACE
}
