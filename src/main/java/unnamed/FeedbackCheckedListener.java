package unnamed;

import android.widget.CompoundButton;

/** Copies the dialog's "don't show again" box into its view model as the user ticks it. */
public final class FeedbackCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final DialogViewModel2 dialogModel;

  public FeedbackCheckedListener(DialogViewModel2 dialogModel) {
    this.dialogModel = dialogModel;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    dialogModel.dontShowAgain.set(isChecked);
  }
}
