/*
 * Snackbar callback that leaves the counter screen after a delete once the snackbar times out. A
 * dismissal for any other reason, such as an action tap, does nothing here.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

final class DeleteCountSnackbarCallback extends SnackbarCallbackBase {

    final String deleteOption;

    final CounterListFragment counterFragment;

    public DeleteCountSnackbarCallback(CounterListFragment counterFragment, String deleteOption) {
        this.counterFragment = counterFragment;
        this.deleteOption = deleteOption;

    }

    @Override
    public final void onDismissed(Snackbar snackbar, int event) {
        if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
            switch(deleteOption)
            {
                // After all counts are deleted, the screen is always popped.
                case "delete_all_counts": {
                    FileLogger.logDebug(CounterListFragment.TAG, "All count are deleted to move to previous screen!!");
                    counterFragment.popFromBackstack2();
                    break;
                }
                case "delete_selected_counts":
                case "delete_count": {
                    String ownerGearSerial = counterFragment.garmentSession.getActiveGearSerialNumber();
                    // Pops only when at most one stored history entry remains and the active
                    // gear's count config exists with count 0. For example, one entry with count 0
                    // pops, while two entries keep the screen open.
                    if ((MediaCounterHelper.getStoredCounterHistory().size() <= 1) && (counterFragment.counterData.getCountConfigForGear(ownerGearSerial) != null) &&
                            counterFragment.counterData.getCountConfigForGear(ownerGearSerial).count == 0) {
                        counterFragment.popFromBackstack2();
                        return;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onShown(Snackbar snackbar) {
    }
}
