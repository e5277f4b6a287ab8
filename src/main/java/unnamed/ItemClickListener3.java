package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Tells the builder's item listener which row of the dialog's list was tapped. A plain list then
 * closes the dialog; a checkable one stays open.
 */
final class ItemClickListener3 implements AdapterView.OnItemClickListener {
    private final AlertParams3 params;
    private final AlertController controller;

    ItemClickListener3(AlertParams3 params, AlertController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onItemClickListener.onClick(controller.dialog, position);
        if (!params.checkable) {
            controller.dialog.dismiss();
        }
    }
}
