/*
 * Wraps a platform AccessibilityNodeInfo.CollectionItemInfo, held as a plain Object. obtain builds
 * it from a cell's row index and span, its column index and span, and its selected flag, which it
 * passes through as the last platform argument.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final
class CollectionItemInfoCompat
{
	final Object info;

	public static
	CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected)
	{
		// the fifth argument is the heading flag, always false here
		return(
			new CollectionItemInfoCompat(
				AccessibilityNodeInfo.CollectionItemInfo.obtain(
					rowIndex,
					rowSpan,
					columnIndex,
					columnSpan,
					false,
					selected)));
	}

	public
	CollectionItemInfoCompat(final Object info)
	{
		super();
		this.info = info;
	}
}
