/*
 * Shows UJT scan results and connects GarmentScanViewModel to the view. onCreateView sets up a
 * RecyclerView whose item listener is the view model's tagStateBinder and raises the header on
 * scroll. It routes progress to ProgressObserver and results to NavigationObserver, loads
 * onboarding config, and resets the scan when startScan is set. The view model is registered on
 * its event bus between onResume2 and onPause2. The scan is stopped in onStop2 and in
 * onDestroyView2, and the latter releases every subscription.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

public final class UjtFoundFragment extends OnboardingBaseFragment {
    public static final String TAG = UjtFoundFragment.class.getSimpleName();
    /**
     * Kept so getRootView2 can return the inflated view.
     */
    private View rootView;
    /**
     * Holds the progress and results subscriptions; onDestroyView2 clears it, so a new view
     * subscribes afresh.
     */
    private final Set<Subscription> subscriptions = new HashSet<>();
    public GarmentScanViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PairingBindingBase pairingBinding = (PairingBindingBase) DataBinder.inflate(layoutInflater, R.layout.fragment_ujt_found, viewGroup);
        pairingBinding.setViewModel(this.viewModel);
        RecyclerView recyclerView = pairingBinding.recyclerView;
        ItemListAdapter adapter = new ItemListAdapter(getContext());
        // Stable ids let the RecyclerView keep item views matched to items across data changes.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        adapter.itemListener = this.viewModel.tagStateBinder;
        recyclerView.addItemDecoration(new SpacingDecoration2(24, getContext().getColor(R.color.chip_text_grey)));
        pairingBinding.scrollView.setOnScrollChangeListener(new ScrollChangeHelper(this, pairingBinding.headerView));
        this.subscriptions.add(this.viewModel.progress.subscribe(new ProgressObserver(this)));
        this.subscriptions.add(this.viewModel.results.subscribe(new NavigationObserver(this)));
        GarmentScanViewModel scanViewModel = this.viewModel;
        if (scanViewModel.isFromSysMenu) {
            Set<Subscription> scanSubscriptions = scanViewModel.disposables;
            OnboardingConfigSource configSource = scanViewModel.configSource;
            scanSubscriptions.add(OnboardingConfigSource.systemMenuConfig().subscribe(new SystemMenuConfigSubscriber(scanViewModel)));
        } else {
            scanViewModel.disposables.add(scanViewModel.configSource.observe(scanViewModel.vendorId, scanViewModel.productId).subscribe(new ProductOnboardingSubscriber(scanViewModel)));
        }
        // The scan is reset on view creation only when startScan is set.
        if (scanViewModel.startScan) {
            scanViewModel.resetScan();
        }
        this.rootView = pairingBinding.root;
        return this.rootView;
    }

    @Override
    public final void onPause2() {
        GarmentScanViewModel scanViewModel = this.viewModel;
        // The view model itself is the event-bus subscriber, so it receives no events while the
        // screen is paused.
        if (scanViewModel.eventBus.isRegistered(scanViewModel)) {
            scanViewModel.eventBus.unregister(scanViewModel);
        }
        super.onPause2();
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        GarmentScanViewModel scanViewModel = this.viewModel;
        if (!scanViewModel.eventBus.isRegistered(scanViewModel)) {
            scanViewModel.eventBus.register(scanViewModel);
        }
        // The pairing status timer restarts on every resume.
        scanViewModel.settings.restart(TimedEvent.TAG_PAIRING_STATUS);
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.ujt_found_status);
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onDestroyView2() {
        GarmentScanViewModel scanViewModel = this.viewModel;
        // stopScan also runs in onStop2, so the scan is stopped on either path.
        scanViewModel.stopScan();
        for (Subscription subscription : scanViewModel.disposables) {
            subscription.unsubscribe();
        }
        scanViewModel.disposables.clear();
        for (Subscription subscription : this.subscriptions) {
            subscription.unsubscribe();
        }
        this.subscriptions.clear();
        super.onDestroyView2();
    }

    @Override
    public final void onStop2() {
        // Clearing rootView on stop drops the view model's reference to the view.
        this.viewModel.rootView = null;
        this.viewModel.stopScan();
        super.onStop2();
    }

    @Override
    public final View getRootView2() {
        return this.rootView;
    }

    @Override
    public final String getCurrentTrigger() {
        return "UJT_FOUND_SCREEN";
    }
}
