/*
 * Binds a view's state description to a tag-backed property: it reads and writes the view's state
 * description and reports a change only when the text differs.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

final class StateDescriptionProperty extends ViewTagProperty {
    public StateDescriptionProperty(Class cls) {
        super(R.id.a11y_state_description_handler, cls, 64, 30);
    }

    @Override
    public final Object getFrameworkValue(View view) {
        return view.getStateDescription();
    }

    @Override
    public final boolean shouldSet(Object obj, Object obj2) {
        // TextUtils.equals treats two nulls as equal, so writing null over an empty description is
        // skipped.
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }

    @Override
    public final void setFrameworkValue(View view, Object obj) {
        view.setStateDescription((CharSequence) obj);
    }
}
