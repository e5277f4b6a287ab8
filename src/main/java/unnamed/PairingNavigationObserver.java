/*
 * Turns each ListOutcome into navigation for StartPairingFragment by the ordinal of its action.
 * Ordinal 0 goes back, 1 opens the help route with the fragment's arguments, 2 goes forward with
 * the vendor and product ids and the fragment's product arguments, and any other value is logged.
 */
package unnamed;

import android.os.Bundle;

final class PairingNavigationObserver extends CompletionIgnoringObserver {
    final StartPairingFragment owner;

    public PairingNavigationObserver(StartPairingFragment startPairingFragment) {
        this.owner = startPairingFragment;
    }

    @Override
    public final void onNext(Object o) {
        ListOutcome listOutcome = (ListOutcome) o;
        StartPairingFragment startPairingFragment = this.owner;
        switch (listOutcome.getAction().ordinal()) {
            case 0:
                startPairingFragment.getChargingTipsListener().goBack();
                return;
            case 1:
                // When the fragment has arguments, that bundle is changed in place, so the added
                // keys remain in it afterwards.
                Bundle bundle = startPairingFragment.arguments;
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putBoolean("help_screen", true);
                bundle.putInt("state_id", 6);
                // The start time held in the view model's nextDelay goes into the bundle, so the
                // wait measured in onCreateView can carry over.
                bundle.putSerializable("nextDelayKey", startPairingFragment.viewModel.nextDelay);
                startPairingFragment.getChargingTipsListener().goForwardWithArgs(bundle);
                return;
            case 2:
                VidPidParams params = listOutcome.getParams();
                Bundle bundle2 = new Bundle();
                bundle2.putString("vid", params.vendorId);
                bundle2.putString("pid", params.productId);
                // getBoolean gives false when isFromSysMenu is absent.
                bundle2.putBoolean("isFromSysMenu", startPairingFragment.arguments.getBoolean("isFromSysMenu"));
                bundle2.putString("product_title", startPairingFragment.arguments.getString("product_title"));
                bundle2.putString("product_type", startPairingFragment.arguments.getString("product_type"));
                startPairingFragment.getChargingTipsListener().goForwardWithArgs(bundle2);
                return;
            default:
                String str = StartPairingFragment.TAG;
                String valueOf = String.valueOf(listOutcome);
                FileLogger.logError(str, new StringBuilder(String.valueOf(valueOf).length() + 24).append("Unsupported navigation: ").append(valueOf).toString());
                return;
        }
    }
}
