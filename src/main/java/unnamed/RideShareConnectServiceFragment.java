/*
 * Screen that connects a single ride-share service, Uber or Lyft, as chosen by the
 * ActionViewModel's provider. onCreateView registers the view model on the event bus, registers
 * its package-added receiver and subscribes RideShareEventListener to the view model's event
 * stream. onDestroyView2 releases all three, so the two methods must stay paired. onResume2 leaves
 * at once when the provider is already connected. Otherwise it checks permissions and either shows
 * a message or retries the connection.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class RideShareConnectServiceFragment extends JqBaseFragment {
    public ActionViewModel viewModel;

    public UberAuthClient tracker;

    /**
     * Set in onCreateView and unsubscribed without a null check in onDestroyView2, which therefore
     * expects a view to have been created.
     */
    private Subscription subscription;

    static {
        RideShareConnectServiceFragment.class.getSimpleName();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle b) {
        ActionCardBase binding = (ActionCardBase)DataBindingUtil.inflate(inflater,
                R.layout.ride_share_connect_to_one_service, container);

        ActionViewModel presenter = this.viewModel;
        presenter.flagGate.set(true);
        presenter.rideRequestId = presenter.getRideShareProvider();
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
        // Listens for PACKAGE_ADDED broadcasts with the package data scheme, so the view model
        // hears when an app is installed while this view exists.
        BroadcastReceiver receiver = presenter.permissionReceiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addDataScheme("package");
        presenter.contextHelper.context.registerReceiver(receiver, filter);
        this.subscription = this.viewModel.eventSubject.subscribe(new RideShareEventListener(this));
        binding.setViewModel(this.viewModel);
        setBackgroundFromArgs2();
        return binding.layoutRoot;
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        ActionViewModel presenter = this.viewModel;
        // If the provider is already connected, it logs the event and emits a back-navigation
        // action on the event stream.
        if (presenter.isUberProvider() && presenter.appPreferences.isUberConnected()
                || presenter.getRideShareProvider().equals("Lyft") && presenter.appPreferences.isLyftConnected()) {
            presenter.logRideShareEvent();
            presenter.eventSubject.emit(NavigationBackAction.INSTANCE);
            return;
        }
        // Skipped once the view model has started. Uber only needs retryPolicy to be ready, while
        // Lyft first needs the JQ_COMM_RIDE comm type configured and then readiness.
        if (!presenter.started) {
            boolean permissionMissing;
            if (presenter.isUberProvider()) {
                permissionMissing = !presenter.retryPolicy.isReady();
                presenter.permissionMissing = permissionMissing;
            } else {
                permissionMissing = !presenter.retryPolicy.isConfigured("JQ_COMM_RIDE",
                        ActionViewModel.commTypeParams, false);
                presenter.permissionMissing = permissionMissing;
                if (!permissionMissing) {
                    permissionMissing = !presenter.retryPolicy.isReady();
                    presenter.permissionMissing = permissionMissing;
                }
            }
            // The two fields take opposite values. A missing permission gives 8 to primaryBackoff
            // and 0 to secondaryBackoff, and a granted one gives the reverse.
            presenter.primaryBackoff.set(true != permissionMissing ? 0 : 8);
            presenter.secondaryBackoff.set(true == presenter.permissionMissing ? 0 : 8);
            presenter.pendingRequestIds.set(presenter.resourceProvider.getFormattedString(R.string.ride_connect_title,
                    presenter.rideRequestId));
            // When a permission is missing, a provider-specific message is shown and the retry is
            // not started. The next resume checks again.
            if (presenter.permissionMissing) {
                String message = presenter.isUberProvider()
                        ? presenter.resourceProvider.getString(R.string.ride_service_uber_message)
                        : presenter.resourceProvider.getString(R.string.ride_service_lyft_message);
                presenter.cancelledRequestIds.set(message);
                return;
            }
            presenter.retryRideShare();
        }
    }

    @Override
    protected final String getStatusMessage() {
        ActionViewModel presenter = this.viewModel;
        // The title names the service from the provider and formats the same connect title used in
        // onResume2.
        return presenter.isUberProvider() ?
                presenter.resourceProvider.getFormattedString(R.string.ride_connect_title,
                        presenter.resourceProvider.getString(R.string.ride_service_uber))
                : presenter.resourceProvider.getFormattedString(R.string.ride_connect_title,
                presenter.resourceProvider.getString(R.string.ride_service_lyft));
    }

    @Override
    public final void onAttach(final Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onDestroyView2() {
        this.subscription.unsubscribe();
        ActionViewModel presenter = this.viewModel;
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
        MarketLauncher contextProvider = presenter.contextHelper;
        BroadcastReceiver receiver = presenter.permissionReceiver;
        // Unregisters the receiver registered in onCreateView. The platform throws
        // IllegalArgumentException if it was never registered.
        contextProvider.context.unregisterReceiver(receiver);
        super.onDestroyView2();
    }

    @Override
    public final String getCurrentTrigger() {
        return "RIDE_SHARE_CONNECT_TO_SERVICE_V2_SCREEN";
    }
}
