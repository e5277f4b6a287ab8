/*
 * Confirm button of the update-interrupted message: it closes the dialog through dialogHelper,
 * then posts the step that navigates back.
 */
package unnamed;

import android.view.View;

public final class UpdateConfirmClickListener implements View.OnClickListener {

    public final FirmwareUpdateFragment owner;

    public UpdateConfirmClickListener(FirmwareUpdateFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dialogHelper.dismissDialog();
        this.owner.showUpdateDialog();
    }
}
