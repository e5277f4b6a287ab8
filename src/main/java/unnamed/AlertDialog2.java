package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

/** A dialog whose content is built from its AlertController when it is created. */
public class AlertDialog2 extends Dialog {
    public final AlertController controller;

    public AlertDialog2(Context context, int themeResId) {
        super(context, resolveTheme(context, themeResId));
        controller = new AlertController(getContext(), this);
    }

    /**
     * A theme resource id (package byte 1 or more) is used as it is; any other value takes the
     * alert dialog theme of the context's theme.
     */
    public static int resolveTheme(Context context, int resId) {
        if (((resId >>> 24) & 0xff) >= 1) {
            return resId;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.installContent();
    }
}
