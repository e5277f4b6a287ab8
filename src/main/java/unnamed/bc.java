package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/** The binding helpers of {@link DataBinder} under the short name that screens call. */
public final class bc {

    private bc() {
    }

    /** Sets the activity's content to the layout and returns its binding. */
    public static <T extends ViewDataBinding> T b(Activity activity, int layoutId) {
        return DataBinder.setContentView(activity, layoutId);
    }

    /** Inflates the layout without attaching it to parent and returns its binding. */
    public static <T extends ViewDataBinding> T e(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBinder.inflate(inflater, layoutId, parent);
    }
}
