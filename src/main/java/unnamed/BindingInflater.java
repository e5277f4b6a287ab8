package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Inflates a layout and returns its binding, as {@link DataBinder#inflate} does. */
public final class BindingInflater {

    private BindingInflater() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBinder.inflate(inflater, layoutId, parent);
    }
}
