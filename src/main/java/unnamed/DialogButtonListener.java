package unnamed;

import android.view.View;

/**
 * Listens to the positive and negative button clicks of a dialog.
 * The mode passed in tells them apart: 0 cancels the interruption, any other value continues it.
 */
public final class DialogButtonListener implements View.OnClickListener {
  public final InterruptionState state;

  @Override
  public final void onClick(View v) {
    switch (mode) {
        case 0: 
            InterruptionState state = this.state;
            // The dialog is dismissed before the event is emitted, so subscribers react with no
            // dialog showing.
            DialogManager.instance.dismissDialog();
            state.interruptions.emit(CancelInterruptionNavigation.INSTANCE);
            return;
      default:
         state = this.state;
            DialogManager.instance.dismissDialog();
            state.interruptions.emit(ContinueInterruptionNavigation.INSTANCE);
        return;
    }
  }

  private int mode;
  public DialogButtonListener(InterruptionState state, int mode) {
    this.mode = mode;
    this.state = state;
  }

  /**
   * Leaves mode at 0, so this listener always cancels.
   */
  public DialogButtonListener(InterruptionState state) {
    this.state = state;
  }
}
