/*
 * Handles the button of the day-zero update error dialog. Action 0, the one-argument default,
 * opens the help URL in R.string.dfu_help_url; any other action dismisses the dialog and calls
 * startUpgrade again.
 */
package unnamed;

import android.view.View;

public final class ZeroDayDfuClickListener implements View.OnClickListener {
    final DayZeroDfuFragment owner;
    private int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                JacquardUtils.openUrl(this.owner.getContext(), this.owner.getString(R.string.dfu_help_url));
                return;
            default:
                DayZeroDfuFragment dayZeroDfuFragment = owner;
                // Dismissed before retrying, because showUpdateError does nothing while the old
                // dialog is still showing.
                dayZeroDfuFragment.errorDialog.dismiss();
                dayZeroDfuFragment.startUpgrade();
                return;
        }
    }

    public ZeroDayDfuClickListener(DayZeroDfuFragment dayZeroDfuFragment) {
        this.owner = dayZeroDfuFragment;
    }

    public ZeroDayDfuClickListener(DayZeroDfuFragment dayZeroDfuFragment, int i) {
        this.action = i;
        this.owner = dayZeroDfuFragment;
    }
}
