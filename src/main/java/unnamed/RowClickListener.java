package unnamed;

import android.view.View;

/**
 * Row click handler that opens its owner's selection.
 */
public final class RowClickListener implements View.OnClickListener {
    public final ActionController owner;

    public RowClickListener(ActionController actionController) {
        this.owner = actionController;
    }

    @Override
    public final void onClick(View view) {
        ActionController actionController = this.owner;
        // Reads selection at click time, so it must be set before the row can be clicked.
        actionController.navigator.open(actionController.selection.key, actionController.origin, true);
    }
}
