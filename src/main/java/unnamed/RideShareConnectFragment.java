/*
 * Lets the user choose Lyft, Uber or both for the ride-share ability and assign it to a trigger.
 * Connection state lives in garmentSession and is mirrored into the ScreenState observables that
 * the layout binds. The assign button either routes to the connect flow for a checked but
 * unconnected service, or runs the consent and notification checks. When those pass, it assigns
 * the ability with the connected services and leaves the screen. Sticky event-bus events and
 * permission results feed back into the same state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RideShareConnectFragment extends JqBaseFragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Shared with the binding through setViewModel. This class writes its visibleA, visibleB and
     * visibleC flags and its textA to textC fields.
     */
    private final ScreenState viewState = new ScreenState();

    /**
     * Parameters for the permission check. The map is created in onCreateView, so
     * setRideShareEnabled and the click handlers need a view to exist first.
     */
    public Map<String, Object> extras;
    /**
     * Set once the notification prompt has been shown, so checkConsent prompts at most once per
     * assign tap. It is reset at each tap.
     */
    private boolean promptShown;
    private boolean consentPending;
    @FieldBinding
    private CheckableCardBase binding;

    @FieldBinding
    private SkinnedDialog consentDialog;

    /**
     * Kept so that onPermissionsResultEvent does not stack a second settings dialog over one that
     * is still showing.
     */
    private SkinnedDialog connectDialog;

    static {
        RideShareConnectFragment.class.getSimpleName();
    }

    private UberAuthClient tracker;
    public JacquardUtils rideUtils;
    public RideShareConnectFragment() {
        this.consentPending = false;
    }

    /**
     * Writes the Lyft flag to the screen and to garmentSession. It also adds or drops the
     * COMM_TYPE extra, which the permission check receives.
     */
    private void setRideShareEnabled(final boolean enabled) {
        this.viewState.visibleA.set(enabled);
        this.garmentSession.setLyftConnected(enabled);
        if (enabled) {
            this.extras.put("COMM_TYPE", "RideShare");
        } else {
            this.extras.remove("COMM_TYPE");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle b) {
        this.binding = (CheckableCardBase)DataBindingUtil.inflate(inflater,
                R.layout.ride_share_connect_service, container);
        tracker = RideManager.getInstance(getAppContext());
        this.binding.setViewModel(this.viewState);
        this.binding.setClickHandler(new WeakClickListener(this));
        this.binding.setCheckedHandler(this);
        this.extras = new HashMap<>();
        setBackgroundFromArgs2();
        // Both states are restored from garmentSession only after extras exists, because
        // setRideShareEnabled writes to it.
        setRideShareEnabled(this.garmentSession.isLyftConnected());
        setConnectedState(this.garmentSession.isUberConnected());
        return this.binding.getRoot();
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        updateStatusText();
    }

    private void setConnectedState(final boolean uberLinked) {
        this.viewState.visibleB.set(uberLinked);
        this.garmentSession.setUberConnected(uberLinked);
    }

    private void updateStatusText() {
        String statusStr;

        this.viewState.visibleB.set(isUberConnected());
        this.viewState.visibleA.set(isLyftConnected());
        String shortestText = getString(R.string.ride_shortest_text);
        String longerText = getString(R.string.ride_longer_text);
        String ctaDescription;
        String infoTitle = shortestText;
        // Example: with only Lyft connected, the short info text is used when secondaryCheckBox is
        // checked and the longer text otherwise. With both connected, the longer text and an empty
        // call to action are always used. With neither connected, the short text stays.
        if (isLyftConnected() && !isUberConnected()) {
            statusStr = getString(R.string.ride_connected_to, "Lyft");
            ctaDescription = getString(R.string.ride_cta_connected);
            infoTitle = true == this.binding.secondaryCheckBox.isChecked() ?  shortestText : longerText;
        } else if (!isLyftConnected() && isUberConnected()) {
            statusStr = getString(R.string.ride_connected_to, "Uber");
            ctaDescription = getString(R.string.ride_cta_connected);
            infoTitle = true == this.binding.primaryCheckBox.isChecked() ?  shortestText : longerText;
        } else if (isLyftConnected() && isUberConnected()) {
            statusStr = getString(R.string.ride_connected_to, "Lyft & Uber");
            ctaDescription = "";
            infoTitle = longerText;
        } else {
            statusStr = getString(R.string.ride_status);
            ctaDescription = getString(R.string.ride_cta_description);
        }
        this.viewState.textA.set(statusStr);
        this.viewState.textB.set(ctaDescription);
        this.viewState.textC.set(infoTitle);
    }

    private boolean isLyftConnected() {
        return this.garmentSession.isLyftConnected();
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.ride_status);
    }

    @Override
    public final View getRootView2() {
        return this.binding.container;
    }

    /**
     * Sticky, so an event posted before this fragment registers is still delivered, on the main
     * thread. For Uber it saves the access token from tracker, which onCreateView sets. The text
     * refresh runs only while the fragment is active.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleConnectedToRideServiceEvent(RideServiceConnection evt) {
        if ("Uber".equals(evt.service)) {
            setConnectedState(true);
            saveUberAccessToken(tracker.getAccessToken2());
        } else if ("Lyft".equals(evt.service)) {
            setRideShareEnabled(true);
        }
        if (isFragmentActive()) {
            updateStatusText();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    private boolean isUberConnected() {
        return this.garmentSession.isUberConnected();
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView,
                                 final boolean isChecked) {
        // Checking a box for a service that is not yet connected shows visibleC and unchecks
        // primaryCheckBox (for lyft_check_box) or secondaryCheckBox (for uber_check_box).
        // Unchecking keeps visibleC shown only while either box is still checked.
        switch (buttonView.getId()) {
            case R.id.lyft_check_box:
                if (isChecked) {
                    if (!isLyftConnected()) {
                        this.viewState.visibleC.set(true);
                        binding.primaryCheckBox.setChecked(false);
                    }
                } else {
                    ObservableBoolean visibleC = this.viewState.visibleC;
                    visibleC.set(binding.secondaryCheckBox.isChecked()
                            || binding.primaryCheckBox.isChecked());
                }
                updateStatusText();
                break;
            case R.id.uber_check_box:
                if (isChecked) {
                    if (!isUberConnected()) {
                        this.viewState.visibleC.set(true);
                        binding.secondaryCheckBox.setChecked(false);
                    }
                } else {
                    ObservableBoolean visibleC = this.viewState.visibleC;
                    visibleC.set(binding.secondaryCheckBox.isChecked()
                            || binding.primaryCheckBox.isChecked());
                }
                updateStatusText();
                break;
        }
    }

    @Override
    public final void onClick(final View v) {
        switch (v.getId()) {
            case R.id.back_button:
                popFromBackstack2();
                break;
            case R.id.ride_share_assign_button:
                triggerRegistry.dismissSnackBar(this.getRootView2());
                // The branches are tried in order. A checked primaryCheckBox with Lyft
                // unconnected, or a checked secondaryCheckBox with Uber unconnected, opens
                // connect_ride_service with the service name in the bundle. Otherwise the assign
                // path runs when Uber is connected with primaryCheckBox unchecked, when Lyft is
                // connected with secondaryCheckBox unchecked, or when both are connected. Any
                // other tap does nothing.
                if (!isLyftConnected() && binding.primaryCheckBox.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rideservice", "Lyft");
                    ((MainActivity) this.mainActivity).setFragmentByAction2(
                            "connect_ride_service", bundle);
                } else if (!isUberConnected() && binding.secondaryCheckBox.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rideservice", "Uber");
                    ((MainActivity) this.mainActivity).setFragmentByAction2(
                            "connect_ride_service", bundle);
                } else if ((isUberConnected() && !binding.primaryCheckBox.isChecked())
                        || (isLyftConnected() && !binding.secondaryCheckBox.isChecked())
                        || (isUberConnected() && isLyftConnected())) {
                    // Lists the connected services in a fixed order, Lyft before Uber. This list
                    // is what gets stored in extras and in the assigned data.
                    ArrayList services = new ArrayList();
                    if (isLyftConnected()) {
                        services.add("Lyft");
                    }

                    if (isUberConnected()) {
                        services.add("Uber");
                    }

                    // Both flags are cleared so that each tap starts a fresh consent round.
                    this.consentPending = false;
                    this.promptShown = false;
                    boolean result = true;
                    // If Lyft is connected but its permission is not granted, the consent dialog
                    // opens and the assignment waits for a later tap to repeat the checks. If it
                    // is permitted, checkConsent runs and may show the notification prompt
                    // instead.
                    if (isLyftConnected()) {
                        if (!this.consentPending && !PermissionHelper.isPermitted(getAppContext(),
                                "JQ_COMM_RIDE", this.extras, false)) {
                            triggerRegistry.dismissSnackBar(this.getRootView2());
                            this.consentPending = true;
                            this.consentDialog =
                                    DialogHelper.createDialog(getActivityContext(),
                                            rideUtils.createPermissionDialogInfo("JQ_COMM_RIDE"),
                                            new ConsentClickListener(this),
                                            new ConsentClickListener(this, 2), true);
                            this.consentDialog.show();
                            result = false;
                        } else {
                            result = checkConsent();
                        }
                    }

                    // checkConsent runs here only when the Lyft step did not stop the flow, so at
                    // most one prompt is shown per tap.
                    if (result
                            && isUberConnected()
                            && !checkConsent()) {
                        result = false;
                    }

                    // Example: with both services connected and permitted, services is [Lyft,
                    // Uber]. It is stored under RIDESHARE_CONNECTED_SERVICES in extras and passed
                    // to assignAbility as a single non-PII entry, together with the ACTION and
                    // TRIGGER_UUID arguments.
                    if (result) {
                        this.extras.put("RIDESHARE_CONNECTED_SERVICES", services);
                        String action = this.arguments.getString("ACTION");
                        String garmentSerial = this.arguments.getString("GARMENT_SERIAL");
                        String triggerId = this.arguments.getString("TRIGGER_UUID");
                        List<DataEntry> data = new ArrayList<DataEntry>();
                        DataEntry entry = new DataEntry();
                        entry.setKey("SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES");
                        entry.setValue(services);
                        entry.setPIIData(false);
                        data.add(entry);
                        this.assignAbility(action, triggerId, data);
                        this.popFromBackstack2();
                    }
                }
                break;
        }
    }

    @Override
    public final void onPermissionsResultEvent(ConfigEntry entry) {
        // A result that is not visible opens the settings dialog, whose button uses
        // ConsentClickListener action 1 to open app settings. A visible result goes on to the
        // notification check.
        if (!entry.visible) {
            if (this.connectDialog == null || !this.connectDialog.isShowing()) {
                this.connectDialog = DialogHelper.createDialog(this.getActivityContext(),
                        rideUtils.createPermissionSettingsDialogInfo("JQ_COMM_RIDE"),
                        new ConsentClickListener(this, 1), SkinnedDialog.defaultListener,
                        true);
                this.connectDialog.show();
            }
        } else {
            this.checkConsent();
        }
    }

    /**
     * Dismisses any snackbar. If the host package is not whitelisted and no prompt has been shown
     * yet, it shows the notification prompt once and returns false; otherwise it returns true.
     */
    private boolean checkConsent() {
        this.triggerRegistry.dismissSnackBar(this.getRootView2());
        if (!this.promptShown && !JacquardUtils.isPackageWhitelisted(getHostContext())) {
            this.promptShown = true;
            this.showNotificationDialog("JQ_COMM_RIDE");
            return false;
        }
        return true;
    }

    @Override
    public final String getCurrentTrigger() {
        return "CFG_RIDE_SHARE_CONNECT_SERVICES_SCREEN";
    }
}
