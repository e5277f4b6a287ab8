/*
 * Tag-backed property for a view's screen-reader-focusable flag. It reads and writes the framework
 * boolean, and counts a change only when equalsBoolean returns false for the old and new values.
 */
package unnamed;

import android.view.View;

final class ScreenReaderFocusableProperty extends ViewTagProperty {
	public ScreenReaderFocusableProperty(Class type) {
		super(R.id.tag_screen_reader_focusable, type);
	}

	@Override
	public final Object getFrameworkValue(View view) {
		return view.isScreenReaderFocusable();
	}

	@Override
	public final void setFrameworkValue(View view, Object value) {
		view.setScreenReaderFocusable(((Boolean)value).booleanValue());
	}

	@Override
	public final boolean shouldSet(Object oldValue, Object newValue) {
		boolean changed = !(equalsBoolean(((Boolean)oldValue), ((Boolean)newValue)));
		return changed;
	}
}
