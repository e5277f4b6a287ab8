/*
 * Click handler that logs the click and opens the system application-details settings screen for a
 * fixed package name, starting it from the presenter's context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class BluetoothSettingsClickListener implements View.OnClickListener
{
    final SnackBarPresenter presenter;

    public BluetoothSettingsClickListener(SnackBarPresenter snackbarpresenter)
    {
        super();
        presenter = snackbarpresenter;
    }

    public final void onClick(View view)
    {
        FileLogger.logDebug(SnackBarPresenter.TAG, "showSnackBarToTurnOnBluetooth # Snackbar Clicked #");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.google.android.apps.jacquard"));
        // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, which lets startActivity run from a context that
        // is not an Activity.
        intent.addFlags(0x10000000);
        presenter.context.startActivity(intent);
    }
}
