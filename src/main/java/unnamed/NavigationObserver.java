/*
 * Turns each PairOutcome into navigation for UjtFoundFragment by the ordinal of its action.
 * Ordinal 0 goes back. Ordinals 1 to 3 build a bundle holding the vendor id, the product id and
 * the fragment's product title and type, and pass it to goForwardWithArgs for the help route, the
 * not-found route and pairing. Any other value is logged as an error.
 */
package unnamed;

import android.os.Bundle;

import com.google.jacquard.app.onboarding.OnboardingActivity;

import java.util.List;

final class NavigationObserver extends CompletionIgnoringObserver {
    final UjtFoundFragment owner;

    public NavigationObserver(UjtFoundFragment ujtFoundFragment) {
        this.owner = ujtFoundFragment;
    }

    @Override
    public final void onNext(Object o) {
        PairOutcome pairOutcome = (PairOutcome) o;
        UjtFoundFragment ujtFoundFragment = this.owner;
        // The routing depends on the declaration order of the action enum, so reordering its
        // constants changes which screen each outcome opens.
        switch (pairOutcome.getAction().ordinal()) {
            case 0:
                ujtFoundFragment.handleBackPress();
                return;
            case 1:
                HelpParams helpParams = pairOutcome.getHelpParams();
                OnboardingActivity activity = (OnboardingActivity) ujtFoundFragment.requireHostActivity();
                List devices = helpParams.devices;
                // The activity's garmentCache is replaced, not extended, with the help devices
                // before navigating.
                activity.garmentCache.clear();
                activity.garmentCache.addAll(devices);
                Bundle bundle = new Bundle();
                bundle.putString("vid", helpParams.vendorId);
                bundle.putString("pid", helpParams.productId);
                // help_screen true together with state_id 7 marks this bundle as the help route.
                bundle.putBoolean("help_screen", true);
                bundle.putString("product_title", ujtFoundFragment.arguments.getString("product_title"));
                bundle.putString("product_type", ujtFoundFragment.arguments.getString("product_type"));
                bundle.putInt("state_id", 7);
                ujtFoundFragment.getChargingTipsListener().goForwardWithArgs(bundle);
                return;
            case 2:
                UjtNotFoundParams ujtNotFoundParams = pairOutcome.getUjtNotFoundParams();
                Bundle bundle2 = new Bundle();
                // Both flags are set true on the not-found route.
                bundle2.putBoolean("no_gear_found", true);
                bundle2.putBoolean("is_try_again_selected", true);
                bundle2.putString("vid", ujtNotFoundParams.vendorId);
                bundle2.putString("pid", ujtNotFoundParams.productId);
                bundle2.putString("product_title", ujtFoundFragment.arguments.getString("product_title"));
                bundle2.putString("product_type", ujtFoundFragment.arguments.getString("product_type"));
                ujtFoundFragment.getChargingTipsListener().goForwardWithArgs(bundle2);
                return;
            case 3:
                PairParams pairParams = pairOutcome.getPairParams();
                Bundle bundle3 = new Bundle();
                bundle3.putString("vid", pairParams.vendorId);
                bundle3.putString("pid", pairParams.productId);
                bundle3.putString("product_title", ujtFoundFragment.arguments.getString("product_title"));
                bundle3.putString("product_type", ujtFoundFragment.arguments.getString("product_type"));
                // A PairingFragment is built only to fill its arguments with the device id and
                // address; its arguments bundle is passed on, not the fragment itself.
                PairingFragment newInstance = PairingFragment.newInstance(bundle3);
                newInstance.setDeviceId(pairParams.device.getDeviceId());
                newInstance.setAddress(pairParams.device.getAddress());
                ujtFoundFragment.getChargingTipsListener().goForwardWithArgs(newInstance.arguments);
                return;
            default:
                String str = UjtFoundFragment.TAG;
                String valueOf = String.valueOf(pairOutcome);
                // The outcome is logged, not thrown, so an unknown action leaves the current
                // screen in place.
                FileLogger.logError(str, new StringBuilder(String.valueOf(valueOf).length() + 24).append("Unsupported navigation: ").append(valueOf).toString());
                return;
        }
    }
}
