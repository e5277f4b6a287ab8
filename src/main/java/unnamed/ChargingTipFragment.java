/*
 * Shows a charging tip screen bound to a ChargeScreenViewModel and passes the view model's
 * navigation events to the onboarding controller through ChargingTipEventListener. i injects
 * dependencies, then hands on to the superclass. J sets up a subscription, a timer, a config
 * observer and a device listener, then inflates the layout. k undoes each of these, and it expects
 * J to have run first, because it uses subscription and elapsedTimer without null checks.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ChargingTipFragment extends OnboardingBaseFragment {
    public ChargeScreenViewModel viewModel;
    public OnboardingController onboardingController;
    private Subscription subscription;

    public final View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The controller may be null; the listener checks it on every event before using it.
        this.onboardingController = getChargingTipsListener();
        this.subscription = this.viewModel.navigationEvents.subscribe(new ChargingTipEventListener(this));
        ChargeScreenViewModel chargeScreenViewModel = this.viewModel;
        chargeScreenViewModel.elapsedTimer = RetryTimer.create(TimeSource.SYSTEM);
        JacketSetupArguments args = chargeScreenViewModel.arguments;
        String str = args.vendorId;
        // getClass throws NullPointerException if vendorId or productId is null, so setup stops
        // before the observer is subscribed.
        str.getClass();
        String productId = args.productId;
        productId.getClass();
        // disposables holds this subscription so that k can cancel it and set it back to null.
        chargeScreenViewModel.disposables = chargeScreenViewModel.configSource.observe(str, productId).subscribe(new ErrorAlertSubscriber(chargeScreenViewModel));
        chargeScreenViewModel.deviceRepository.addGearUpdateListener(chargeScreenViewModel.stateListener);
        LottieButtonBinding lottieButtonBinding = (LottieButtonBinding) DataBinder.inflate(layoutInflater, R.layout.fragment_charge_tag, viewGroup);
        lottieButtonBinding.setViewModel(this.viewModel);
        return lottieButtonBinding.root;
    }

    protected final String getStatusMessage() {
        return getLocalizedString(R.string.charging_tip_title);
    }

    public final void i(Context context) {
        // Injection runs before the superclass call, so viewModel is already set by the time J
        // uses it.
        FragmentInjector.inject(this);
        super.i(context);
    }

    public final void k() {
        this.subscription.unsubscribe();
        ChargeScreenViewModel chargeScreenViewModel = this.viewModel;
        // The null check lets k run even when disposables was already cleared; setting it to null
        // afterwards makes a second pass skip it.
        if (chargeScreenViewModel.disposables != null) {
            chargeScreenViewModel.disposables.unsubscribe();
            chargeScreenViewModel.disposables = null;
        }
        chargeScreenViewModel.deviceRepository.removeGearUpdateListener(chargeScreenViewModel.stateListener);
        chargeScreenViewModel.elapsedTimer.cancel();
        super.k();
    }

    public final String getCurrentTrigger() {
        return "CHARGE_YOUR_JACQUARD_TAG_SCREEN";
    }
}
