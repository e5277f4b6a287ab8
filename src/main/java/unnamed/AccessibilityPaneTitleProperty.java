/*
 * Adapts a view's accessibility pane title to the tag-backed property base. It reads and writes
 * the framework value directly, and counts a change only when the two char sequences differ in
 * content.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

final class AccessibilityPaneTitleProperty extends ViewTagProperty {
	public AccessibilityPaneTitleProperty(Class type) {
		super(R.id.tag_accessibility_pane_title, type, 8, 28);
	}

	@Override
	public final Object getFrameworkValue(View view) {
		Object v = view.getAccessibilityPaneTitle();
		return v;
	}

	@Override
	public final void setFrameworkValue(View view, Object value) {
		view.setAccessibilityPaneTitle((CharSequence)value);
	}

	@Override
	public final boolean shouldSet(Object oldValue, Object newValue) {
		boolean changed = !(TextUtils.equals((CharSequence)oldValue, (CharSequence)newValue));
		return changed;
	}
}
