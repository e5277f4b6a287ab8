/*
 * Delegates each ActionMode.Callback method to the wrapped callback and returns its results
 * unchanged.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/** Hands each action mode call of a TextView on to the callback it wraps. */
public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    private final ActionMode.Callback callback;
    private final TextView textView;

    public ActionModeCallbackWrapper(ActionMode.Callback callback, TextView textView) {
        this.callback = callback;
        this.textView = textView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning the wrapped callback's result keeps its decision on whether the action mode
        // starts.
        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // A true result from the wrapped callback marks the item click as handled; the wrapper
        // adds no handling of its own.
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyActionMode(mode);
    }
}
