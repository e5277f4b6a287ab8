/*
 * Shows the start-pairing screen and wires up its PairViewModel. Results go to
 * PairingNavigationObserver and errors go to ErrorObserver. Onboarding config comes from the
 * system-menu source or from a lookup by vendor and product id. onCreateView then schedules
 * EnabledObserver after whatever remains of a delay measured from the first creation.
 * Subscriptions live in two sets, the fragment's and the view model's disposables, and
 * onDestroyView2 empties both.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

public final class StartPairingFragment extends OnboardingBaseFragment {
    public static final String TAG = StartPairingFragment.class.getSimpleName();
    /**
     * onCreate2 fills this set, and onCreateView refills it only after onDestroyView2 has emptied
     * it.
     */
    private final Set<Subscription> subscriptions = new HashSet<>();
    public PairViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AnimatedButtonBinding pairingBinding = (AnimatedButtonBinding) DataBinder.inflate(layoutInflater, R.layout.init_ujt_pairing_fragment, viewGroup);
        pairingBinding.setViewModel(this.viewModel);
        // Skipped for the first view because onCreate2 has already subscribed; when the view is
        // re-created, the set is empty and subscribes again.
        if (this.subscriptions.isEmpty()) {
            this.subscriptions.add(this.viewModel.result.subscribe(new PairingNavigationObserver(this)));
            this.subscriptions.add(this.viewModel.errors.subscribe(new ErrorObserver()));
        }
        PairViewModel pairViewModel = this.viewModel;
        pairViewModel.eventBus.post(new BooleanValue(true));
        TimedArguments timedArguments = pairViewModel.args;
        if (timedArguments.isFromSysMenu) {
            Set<Subscription> configSubscriptions = pairViewModel.disposables;
            OnboardingConfigSource configSource = pairViewModel.configSource;
            configSubscriptions.add(OnboardingConfigSource.systemMenuConfig().subscribe(new SystemMenuConfigObserver(pairViewModel)));
        } else {
            pairViewModel.disposables.add(pairViewModel.configSource.observe(timedArguments.vendorId, timedArguments.productId).subscribe(new ProductOnboardingObserver(pairViewModel)));
        }
        Set<Subscription> pairSubscriptions = pairViewModel.disposables;
        Observable2 enabledSignal = Observable2.just(true);
        Clock nextDelay = pairViewModel.nextDelay;
        // Stays 0 when more than the whole delay has already passed since the stored start time.
        long delay = 0L;
        // The delay is counted from the first start, so only its remainder is waited on return
        if (nextDelay == null) {
            pairViewModel.nextDelay = Clock.now();
            delay = pairViewModel.args.nextDelay.millis;
        } else if (System.currentTimeMillis() - pairViewModel.nextDelay.millis <= pairViewModel.args.nextDelay.millis) {
            long currentTimeMillis = System.currentTimeMillis();
            long startMillis = pairViewModel.nextDelay.millis;
            delay = Math.max(pairViewModel.args.nextDelay.millis - (currentTimeMillis - startMillis), 0L);
        }
        // The computed delay is given to take on a single true value, which then reaches
        // EnabledObserver.
        pairSubscriptions.add(enabledSignal.take(delay).subscribe(new EnabledObserver(pairViewModel)));
        return pairingBinding.root;
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.start_pairing_title);
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onCreate2(Bundle bundle) {
        super.onCreate2(bundle);
        // A new stopwatch starts each time the fragment is created.
        this.viewModel.stopwatch = RetryTimer.createStarted(TimeSource.SYSTEM);
        this.subscriptions.add(this.viewModel.result.subscribe(new PairingNavigationObserver(this)));
        this.subscriptions.add(this.viewModel.errors.subscribe(new ErrorObserver()));
    }

    @Override
    public final void onDestroyView2() {
        PairViewModel pairViewModel = this.viewModel;
        for (Subscription subscription : pairViewModel.disposables) {
            subscription.unsubscribe();
        }
        // The disposables are cleared after unsubscribing, so the next onCreateView starts with an
        // empty set.
        pairViewModel.disposables.clear();
        for (Subscription subscription2 : this.subscriptions) {
            subscription2.unsubscribe();
        }
        this.subscriptions.clear();
        super.onDestroyView2();
    }

    @Override
    public final String getCurrentTrigger() {
        return "START_PAIRING_SCREEN";
    }
}
