/*
 * Copies every checked change of a checkbox into dialogState.dontShowAgain.
 * FeedbackDismissClickListener reads that value when the feedback dialog is dismissed.
 */
package unnamed;

import android.widget.CompoundButton;

public final class FeedbackCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DialogViewModel2 dialogState;

    public FeedbackCheckedChangeListener(DialogViewModel2 dialogState) {
        this.dialogState = dialogState;
    }

    @Override public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        dialogState.dontShowAgain.set(isChecked);
    }
}
