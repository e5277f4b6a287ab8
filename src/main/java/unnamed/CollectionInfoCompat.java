/*
 * Wraps a platform AccessibilityNodeInfo.CollectionInfo, held as a plain Object. obtain builds it
 * from the row count, column count, hierarchical flag and selection mode.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final
class CollectionInfoCompat
{
	final Object info;

	public static
	CollectionInfoCompat obtain(final int rowCount, final int columnCount, final boolean hierarchical, final int selectionMode)
	{
		return(
			new CollectionInfoCompat(
				AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode)));
	}

	public
	CollectionInfoCompat(final Object info)
	{
		super();
		this.info = info;
	}
}
