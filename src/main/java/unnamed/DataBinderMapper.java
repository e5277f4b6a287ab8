package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns a layout's root view into the binding of that layout. */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null for a layout it does not know. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The binding for a layout with several root views, or null. */
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }

    /** The layout id of a root tag "layout/NAME_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the libraries that this one's layouts depend on. */
    public List<DataBinderMapper> getDataBinders() {
        return Collections.emptyList();
    }
}
