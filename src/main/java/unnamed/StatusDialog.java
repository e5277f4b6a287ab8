package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * A small dialog that shows a status line while some work runs. It stays active until the snack bar
 * controller dismisses it.
 */
public class StatusDialog extends Dialog {
    public final StatusDialogData data;
    private boolean active = true;

    public StatusDialog(Context context, StatusDialogData data) {
        super(context);
        this.data = data;
        TextView text = new TextView(context);
        if (data != null) {
            text.setText(data.message);
        }
        setContentView(text);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }
}
