package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class ViewTagUtil {
    static {
        new SparseArray<>();
    }

    // Stores the value under a fixed tag key and returns the previous value.
    public static <T> T swapTag(View view, T t) {
        // Null when the view has no tag under this key yet.
        Object tag = view.getTag(R.id.tag_swapped_value);
        view.setTag(R.id.tag_swapped_value, t);
        // Unchecked cast: a stored tag of another type fails at the caller.
        return (T) tag;
    }
}
