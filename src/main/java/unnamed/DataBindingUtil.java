/*
 * Forwards every call unchanged to DataBinder, so inflating, binding or finding a binding gives
 * the same result under either name. The class holds no state, and its private constructor keeps
 * it from being instantiated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The binding helpers of {@link DataBinder} under the name some callers use. */
public final class DataBindingUtil {

    private DataBindingUtil() {
    }

    /**
     * Leaves the attach decision to DataBinder's own three-argument overload.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBinder.inflate(inflater, layoutId, parent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBinder.inflate(inflater, layoutId, parent, attachToParent);
    }

    /**
     * Same call as the three-argument inflate above, under a second name.
     */
    public static <T extends ViewDataBinding> T e(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBinder.inflate(inflater, layoutId, parent);
    }

    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return DataBinder.bind(root, layoutId);
    }

    public static <T extends ViewDataBinding> T findBinding(View view) {
        return DataBinder.findBinding(view);
    }
}
