/*
 * Observes firmware interruption events for MainActivity. A continue event runs the follow-up for
 * the pending edge case, while a cancel event is only logged. After every event, the observer
 * unsubscribes the activity's firmware subscription and sets it to null.
 */
package unnamed;

import com.google.jacquard.app.MainActivity;

public final class FirmwareInterruptionSubscriber extends CompletionIgnoringObserver {
    final MainActivity activity;

    public FirmwareInterruptionSubscriber(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Object obj) {
        InterruptionEvent interruptionEvent = (InterruptionEvent) obj;
        MainActivity p = this.activity;
        EdgeCaseAction edgeCaseAction = EdgeCaseAction.SWITCH_ACCOUNT;
        InterruptionType interruptionType = InterruptionType.CONTINUE_INTERRUPTION;
        // Events are matched by enum ordinal, and the log messages pair 0 with continue and 1 with
        // cancel, so reordering InterruptionType would change which branch runs.
        switch (interruptionEvent.getInterruptionType().ordinal()) {
            case 0:
                FileLogger.logDebug("MainActivity", "Continue firmware interruption is observed.");
                // On continue, the pending edge case picks the follow-up, and both handled actions
                // remove every firmware update item first.
                switch (p.connectionState.updateListener.edgeCases.get().getAction().ordinal()) {
                    // Ordinal 0 shows the switch-account dialog and ordinal 1 starts onboarding
                    // for a new product; any other action leaves the update items in place.
                    case 0:
                        p.connectionState.removeAllItems();
                        p.showSwitchAccountDialog();
                        break;
                    case 1:
                        p.connectionState.removeAllItems();
                        p.startOnboardingForNewProduct();
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                FileLogger.logDebug("MainActivity", "Cancel firmware interruption is observed.");
                break;
            default:
                break;
        }
        if (p.firmwareSubscription != null) {
            p.firmwareSubscription.unsubscribe();
            p.firmwareSubscription = null;
        }
    }
}
