/*
 * Turns each ChargingTipsStep event from the charging tip screen into a call on the fragment's
 * onboarding controller, choosing the call by the step's ordinal.
 */
package unnamed;

import android.os.Bundle;

public final class ChargingTipEventListener implements EventListener {
    public final ChargingTipFragment owner;

    @Override
    public final void onEvent(Object obj) {
        ChargingTipFragment fragment = this.owner;
        // Ordinals 0 and 1 both move forward with the fragment's arguments Bundle, with
        // charging_tip set to true or false; SetupTagCheckState reads that flag to choose
        // ChargingTipShownState. Ordinal 2 goes back. Any other ordinal, or a null controller,
        // does nothing.
        switch (((ChargingTipsStep) obj).ordinal()) {
            case 0:
                if (fragment.onboardingController != null) {
                    Bundle bundle = fragment.arguments;
                    // The flag is written into the fragment's own Bundle. The controller then
                    // keeps that same Bundle as savedState and as the current state's arguments.
                    bundle.putBoolean("charging_tip", true);
                    fragment.onboardingController.goForwardWithArgs(bundle);
                    return;
                }
                return;
            case 1:
                if (fragment.onboardingController != null) {
                    Bundle bundle2 = fragment.arguments;
                    bundle2.putBoolean("charging_tip", false);
                    fragment.onboardingController.goForwardWithArgs(bundle2);
                    return;
                }
                return;
            case 2:
                if (fragment.onboardingController != null) {
                    fragment.onboardingController.goBack();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public ChargingTipEventListener(ChargingTipFragment fragment) {
        this.owner = fragment;
    }
}
