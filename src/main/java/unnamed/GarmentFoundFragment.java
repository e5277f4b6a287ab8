/*
 * Lists the garments found by a scan during onboarding and lets the user pick one or search again.
 * onCreateView builds a task list from a header binding, a DeviceListAdapter over the garments
 * list and a search-again footer. While the fragment is resumed it is registered on EventBus2:
 * sticky GarmentsFoundEvent posts go to GarmentListRefresher through the message handler, and
 * scan-completed events re-enable the button. A tap on a valid garment posts a
 * GarmentSelectedEvent and logs analytics. A search-again tap posts a sticky AnimationUtils2
 * event, disables the button and puts the adapter back into its placeholder state.
 */
package unnamed;

import android.os.Bundle;
import org.greenrobot.eventbus.Subscribe;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public final class GarmentFoundFragment extends OnboardingBaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    public static final String TAG = GarmentFoundFragment.class.getSimpleName();
    /**
     * Public so GarmentListRefresher can re-enable its button when no garment qualifies.
     */
    @FieldBinding
    public ButtonBinding buttonBinding;
    /**
     * Public because GarmentListRefresher replaces its contents and calls scheduleHide on it.
     */
    public DeviceListAdapter deviceAdapter;
    @FieldBinding
    private TaskListBinding listBinding;
    @FieldBinding
    private ProgressContainerBinding headerBinding;
    private final ScreenContainers listHelper = new ScreenContainers();
    private final List<CompanionDevice> garments = new ArrayList<>();

    /**
     * The incoming bundle is used only to restore analytics state under TAG; the fragment's own
     * arguments are a new, empty bundle.
     */
    public static GarmentFoundFragment newInstance(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        GarmentFoundFragment fragment = new GarmentFoundFragment();
        fragment.analytics.restoreState(bundle, TAG);
        fragment.setArguments(bundle2);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.listBinding = (TaskListBinding) DataBinder.inflate(layoutInflater, R.layout.fragment_onboarding_found_garments, viewGroup);
        // The footer and header are inflated without a parent, then placed into the task list's
        // bottom and top containers.
        this.buttonBinding = (ButtonBinding) DataBinder.inflate(layoutInflater, R.layout.ob_search_again_footer, null);
        this.headerBinding = (ProgressContainerBinding) DataBinder.inflate(layoutInflater, R.layout.ob_multiple_found_header, null);
        this.listBinding.setItemClickListener(new WeakItemClickListener(this));
        this.listBinding.setTaskListModel(this.listHelper);
        this.listBinding.taskList.topContainer.set((ViewGroup) this.headerBinding.root);
        this.deviceAdapter = new DeviceListAdapter(this, this.garments, this.headerBinding.container);
        this.listBinding.taskList.tipsSteps.set(this.deviceAdapter);
        this.listBinding.taskList.bottomContainer.set((ViewGroup) this.buttonBinding.root);
        this.buttonBinding.setClickListener(new WeakClickListener(this));
        View view = this.listBinding.root;
        setViewAnimation(view, R.anim.garment_found_enter);
        return view;
    }

    @Override
    public final void onPause2() {
        super.onPause2();
        // The isRegistered checks here and in onResume2 keep register and unregister from running
        // twice, so events arrive only while the screen is resumed.
        if (EventBus2.getInstance().isRegistered(this)) {
            EventBus2.getInstance().unregister(this);
        }
    }

    /**
     * Returns the last four characters of the device id, or "0000" when the id is shorter than
     * four characters. For the id "AB12CD34" it returns "CD34". "0000" is also the id of
     * PlaceholderGarment, so onItemClick rejects both cases.
     */
    public final String getShortSerial(CompanionDevice companionDevice) {
        return companionDevice.getDeviceId().length() >= 4 ? companionDevice.getDeviceId().substring(companionDevice.getDeviceId().length() - 4) : "0000";
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        if (!EventBus2.getInstance().isRegistered(this)) {
            EventBus2.getInstance().register(this);
        }
        String tag = TAG;
        // logTimeTaken returns the elapsed time, which is written to the verbose log only during
        // onboarding; restartTimer then starts the next measured interval.
        long elapsed = this.analytics.logTimeTaken(getContext(), "TIME_GARMENT_FOUND", tag);
        if (this.analytics.onBoarding) {
            String valueOf = String.valueOf(elapsed);
            FileLogger.logVerbose(tag, new StringBuilder(valueOf.length() + 49).append("Time Taken from TuckAndSnap to Found Garments is ").append(valueOf).toString());
        }
        this.analytics.restartTimer();
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.garment_found_status);
    }

    /**
     * Being sticky, an event posted before registration is still delivered on register. It is
     * removed at once so it is not delivered again on the next register. The list is refreshed
     * only while the fragment is added, with the work posted to messageHandler.
     */
    @Subscribe(sticky = true)
    public void garmentFound(GarmentsFoundEvent event) {
        EventBus2.getInstance().removeStickyEvent(event);
        if (isAdded()) {
            this.messageHandler.post(new GarmentListRefresher(this, event));
            this.garmentStore.onTagEvent(AnalyticsEvent.create("", "", "", "GARMENT_FOUND_REFRESH", "Refreshed list", "1"));
        }
    }

    /**
     * Re-enables the search-again button, removes the sticky event so it is not redelivered, and
     * calls scheduleHide on the adapter.
     */
    @Subscribe(sticky = true)
    public void scanCompletedEvent(BluetoothUtil provisionUjtTask) {
        this.buttonBinding.button.setEnabled(true);
        EventBus2.getInstance().removeStickyEvent(provisionUjtTask);
        this.deviceAdapter.scheduleHide();
    }

    @Override
    public final void onClick(View view) {
        FileLogger.logInfo(TAG, "Search Again Tapped");
        this.garmentStore.onTagEvent(AnalyticsEvent.create("", "", "", "ONBOARDING_GARMENT_SEARCH", "Search again tapped", null));
        // Posted sticky, so a subscriber that registers later still receives it.
        EventBus2.getInstance().postSticky(new AnimationUtils2());
        this.buttonBinding.button.setEnabled(false);
        this.deviceAdapter.clear();
        DeviceListAdapter deviceListAdapter = this.deviceAdapter;
        // Runs only when the placeholder is not already shown. Pending hideRunnable callbacks are
        // removed from the shared handler first, so a hide scheduled earlier does not run after
        // the placeholder reappears.
        if (!deviceListAdapter.placeholderShown) {
            DeviceListAdapter.handler.removeCallbacks(deviceListAdapter.hideRunnable);
            if (deviceListAdapter.emptyView != null) {
                deviceListAdapter.emptyView.setVisibility(View.VISIBLE);
            }
            deviceListAdapter.placeholderShown = true;
            deviceListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        TaskListBinding listBinding = this.listBinding;
        // The binding is null before onCreateView, so taps at that point are ignored.
        if (listBinding == null) {
            return;
        }
        CompanionDevice companionDevice = (CompanionDevice) listBinding.listView.getItemAtPosition(i);
        // Null items, and items whose short serial is "0000" such as PlaceholderGarment, are
        // rejected before any event is posted.
        if (companionDevice == null || getShortSerial(companionDevice).equalsIgnoreCase("0000")) {
            FileLogger.logDebug(TAG, "Garment info is null or doesn't have valid serial.");
            return;
        }
        this.garmentStore.onTagEvent(AnalyticsEvent.create("", "", "", "GARMENT_FOUND_SCREEN", "Refreshed list", "1"));
        Bundle createBundle = this.analytics.createBundle(TAG);
        GarmentSelectedEvent selectedEvent = new GarmentSelectedEvent(companionDevice, createBundle);
        // Posted as a plain, non-sticky event, so only subscribers registered at this moment
        // receive it.
        EventBus2.getInstance().post(selectedEvent);
        BaseActivity baseActivity = (BaseActivity) requireHostActivity();
        // Only the analytics tag depends on onboarding state: SELECT_GARMENT with the short serial
        // after onboarding, ONBOARDING_GARMENT_SELECTED before it.
        if (baseActivity != null) {
            if (this.garmentSession.isOnboardingCompleted()) {
                this.garmentStore.onTagEvent(AnalyticsEvent.create("", "", "", "SELECT_GARMENT", getShortSerial(companionDevice), "1"));
            } else {
                this.garmentStore.onTagEvent(AnalyticsEvent.create("", "", "", "ONBOARDING_GARMENT_SELECTED", "Tag selected", "1"));
            }
        }
    }

    @Override
    public final String getCurrentTrigger() {
        return "GARMENT_FOUND_SCREEN";
    }
}
