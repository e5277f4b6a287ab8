/*
 * Click listener for MainActivity whose action is chosen by the type field. Type 0 runs the
 * Bluetooth connection check, and type 1 opens the disconnected help fragment when that check
 * returns false. Type 2 starts adding a product if location is enabled and shows an error dialog
 * otherwise. Any other value dismisses the tutorial dialog if it is showing. The one-argument
 * constructor leaves type at 0.
 */
package unnamed;

import android.view.View;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;

public final class ClickHandler implements View.OnClickListener {
    final MainActivity activity;
    private int type;

    public ClickHandler(MainActivity activity) {
        this.activity = activity;
    }

    public ClickHandler(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public ClickHandler(MainActivity activity, int type, byte[] marker) {
        this.type = type;
        this.activity = activity;
    }

    public ClickHandler(MainActivity activity, int type, char[] marker) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BluetoothUtil.isConnectionBlocked(this.activity);
                return;
            case 1:
                MainActivity p = this.activity;
                // The help fragment is shown only when isConnectionBlocked returns false.
                if (!BluetoothUtil.isConnectionBlocked(p)) {
                    p.showFragment("disconnected_need_help");
                    return;
                }
                return;
            case 2:
                // Location services must be on before the add-product flow starts; the check uses
                // the application context, not the activity.
                if (!LocationSettingsUtils.isLocationEnabled(JQAbilityApplication.appContext)) {
                    this.activity.showErrorDialog();
                    return;
                } else {
                    this.activity.onAddProductClicked();
                    return;
                }
            default:
                SkinnedDialog dialog = this.activity.tutorialDialog;
                // The null and isShowing checks keep a click from dismissing a dialog that was
                // never created or is already closed.
                if (dialog != null && dialog.isShowing()) {
                    this.activity.tutorialDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
