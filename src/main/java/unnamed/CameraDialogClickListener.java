/*
 * Handles the two buttons of the camera permission dialog, chosen by the mode given at
 * construction. Mode 0 finishes the camera activity and dismisses the dialog. Any other mode
 * dismisses the dialog, sets settingsOpened on the activity and opens the system app-details
 * settings screen for a fixed package.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.jacquard.app.camera.CameraActivity;

public final class CameraDialogClickListener implements View.OnClickListener {
    public final CameraActivity activity;
    /**
     * Stays 0 when the one-argument constructor is used, which selects the finish branch.
     */
    private int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    CameraActivity cameraActivity = this.activity;
                    cameraActivity.finish();
                    cameraActivity.permissionDialog.dismiss();
                    return;
                }
            default:
                {
                    CameraActivity cameraActivity = this.activity;
                    cameraActivity.permissionDialog.dismiss();
                    cameraActivity.settingsOpened = true;
                    cameraActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:com.google.android.apps.jacquard")).addFlags(268435456));
                    return;
                }
        }
    }

    public CameraDialogClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    public CameraDialogClickListener(CameraActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
