package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog drawn in the given theme. */
public class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
