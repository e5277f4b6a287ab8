/*
 * Drives Bluetooth pairing with one tag whose address and serial live in the fragment arguments.
 * In the tag flow, view creation calls startPairing, which records the bond state, arms a 30 s
 * timeout on handler and subscribes PairingSubscriber. A positive result reaches
 * onNegotiationComplete through PairingCompleteTask, either at once or through
 * NegotiationSubscriber. Errors, the timeout and a negative result all end in onPairingFailure.
 * onNegotiationComplete either activates the gear and schedules fetchGear, which posts StateRecord
 * 15 or 16, or checks the battery. k() cancels every stored subscription, clears both handlers and
 * dismisses the failure dialog.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.jacquard.app.LifecycleService;
import com.google.jacquard.app.onboarding.OnboardingActivity;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Onboarding screen that pairs the phone with a Bluetooth Tag device. Built by
 * newTagPairingInstance it runs the tag pairing flow; built by newInstance it is the UJT pairing
 * screen of the members after getCurrentTrigger: a spinner shows until pairing completes, then
 * content appears and navigation follows 2 s later.
 */
public class PairingFragment extends WelcomeFragment
        implements View.OnClickListener {

    /**
     * Used as the 4000 ms delay before the PairingTimeoutTask that calls fetchGear once
     * negotiation finishes.
     */
    private static final DeviceSettings TIMEOUT = DeviceSettings.ofMillis(4000L);

    /**
     * Holds the 30 s pairing timeout and the error task. PairingSubscriber.onError, the
     * charging-tips branch of onNegotiationComplete and k() clear it.
     */
    public final Handler handler = new Handler();

    public static final String LOG_TAG = PairingFragment.class.getSimpleName();

    @FieldBinding
    private ImageActionBinding imageBinding;

    /**
     * Set by PairingCompleteTask, NegotiationSubscriber or fetchGear. Both callers of
     * onNegotiationComplete set it first, which that method needs because it reads the device's
     * fields directly.
     */
    protected JqDevice connectedGear;

    /**
     * Every Rx subscription this screen starts is kept here so that k() can unsubscribe them all.
     */
    public final Set<Subscription> subscriptions = new HashSet<>();

    public JacquardBleManager bleManager;

    public ResourceProvider resourceProvider;

    public AnalyticsReporter analytics;

    public GestureMapper gestureMapper;

    public FirmwareUpdateManager firmwareUpdateManager;

    public EventTimers eventTimers;

    /**
     * A dialog object that serves to display an error message to the user upon pairing failure. Dismissed when the view is destroyed.
     */
    private SkinnedDialog dialog;

    /**
     * Indicates whether the dialog is shown to the user.
     */
    private boolean dialogShown = false;

    /**
     * Bond state text captured in startPairing. It is null until then and is read by both
     * analytics reports.
     */
    private String bondState;

    /**
     * Set only by newTagPairingInstance. Without it the tag pairing overrides defer to the UJT
     * pairing screen.
     */
    private boolean tagPairing;

    /**
     * The passed bundle only restores timeTracker. The arguments are a new empty Bundle, so the
     * caller must set the tag address and serial before the view is created, because onCreateView
     * starts pairing with them.
     */
    public static PairingFragment newTagPairingInstance(Bundle bundle) {
        Bundle args = new Bundle();
        PairingFragment fragment = new PairingFragment();
        fragment.tagPairing = true;
        fragment.timeTracker.restoreState(bundle, LOG_TAG);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wraps the code in a StateRecord with no bundle. fetchGear and UpdateCheckConsumer post 15,
     * or 16 when an update exists.
     */
    static public final void postEvent(int code) {
        FileLogger.logDebug(LOG_TAG, new StringBuilder(19).append("Event is").append(
                code).toString());
        StateRecord record = new StateRecord(code, null);
        EventBus2.getDefault().post(record);
    }

    /**
     * vid, pid and skuid default to "" when missing, but getArguments itself must be non-null.
     * Only BOND_BONDED counts as connected, so a tag still BOND_BONDING is reported as unpaired.
     */
    private final void recordPairingStatus(String status, String failedReason) {

        Bundle data = new Bundle();

        // Failure reason of pairing tag to phone
        data.putString("Error_reason", failedReason);
        // Status of pairing tag to phone
        data.putString("Status", status);
        // Time taken (milliseconds) for pairing tag to phone
        data.putLong("Duration", eventTimers.elapsedMillis(TimedEvent.TAG_PAIRING_STATUS));
        // Tag pairing state of the phone with the tag before the attempt to pair
        data.putString("Selected_tag_state", "BOND_BONDED".equals(bondState) ? "connected" : "unpaired");
        // OS bluetooth state while tag pairing is attempted.
        data.putBoolean("IS_BLUETOOTH_ENABLED", BluetoothUtils.isBluetoothEnabled());

        eventLogger.logWithBundle("TAG_PAIRING_STATUS", data,
                getArguments().getString("vid", ""),
                getArguments().getString("pid", ""),
                getArguments().getString("skuid", "")
        );

        // The timer is stopped only after Duration has been read from it.
        eventTimers.stop(TimedEvent.TAG_PAIRING_STATUS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without tagPairing the base class builds the view, and the UJT flow starts from
        // onCreateView2 instead.
        if (!tagPairing) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        imageBinding = DataBinder.inflate(inflater, R.layout.fragment_onboarding_pairing, container);
        imageBinding.setClickListener(new WeakClickListener(this));
        videoId = "video_searchpair";
        FileLogger.logVerbose(LOG_TAG, ".onCreateView()");
        // Discovery is started and cancelled at once, and only when BLUETOOTH_ADMIN is granted and
        // the device has an adapter.
        if (PermissionHelper.isGranted(getContext(), android.Manifest.permission.BLUETOOTH_ADMIN)) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                adapter.startDiscovery();
                adapter.cancelDiscovery();
            }
        }
        // Pairing starts during view creation, so the address and serial arguments must already be
        // present.
        startPairing();
        return imageBinding.getRoot();
    }

    /**
     * Returns null when no address was stored. getArguments must be non-null.
     */
    public final String getTagAddress() {
        return getArguments().getString("address");
    }

    public final String getTagSerial() {
        return getArguments().getString("serialNumber");
    }

    /**
     * recordPairingStatus logs success once before the branch, so both paths report it. The first
     * branch runs when the charging-tips listener is null or disabled. It activates the gear only
     * if its BLE address matches the tag address, and in both cases it schedules fetchGear. The
     * second branch clears handler and checks the battery instead.
     */
    public final void onNegotiationComplete() {
        String str0 = LOG_TAG;
        String str1 = String.valueOf(connectedGear != null ?
           Integer.valueOf(connectedGear.batteryLevel) :  " device null");
        FileLogger.logDebug(str0, new StringBuilder(str1.length() + 37).append("onNegotationComplete - Batterylevel: ").append(str1).toString());
        recordPairingStatus("succeed", "");
        if (getChargingTipsListener() == null || !getChargingTipsListener().isEnabled()) {
            String str3 = LOG_TAG;
            JqDevice gear = connectedGear;
            // getAddress serves as the serial for GearManager and preferences, while getBleAddress
            // is what gets compared with the tag address.
            String str2 = gear.getAddress();
            String str4 = String.valueOf(str2);
            FileLogger.logDebug(str3,
                    str4.length() != 0 ? "Gear Connected : ".concat(str4) : new String("Gear Connected : "));
            if (!Strings.equalsAddress(gear.getBleAddress(), getTagAddress())) {
                FileLogger.logDebug(str3, "handleAddGear # Device mismatch #");
            } else {
                connectedGear = gear;
                GearManager.getInstance().addGear(gear);
                GearItem proxy = GearManager.getInstance().getGearBySerial(gear.getAddress());
                if (proxy != null) {
                    String prevSerial = preferences.getActiveGearSerialNumber();
                    // The previous active serial is kept as last active only when one existed, so
                    // an empty value never overwrites it.
                    if (!TextUtils.isEmpty(prevSerial)) {
                        preferences.setLastActiveGearSerialNumber(prevSerial);
                    }
                    preferences.setActiveGearSerialNumber(gear.getAddress());
                    settingsStore.setLastGearSerial(gear.getAddress());
                    Context context = getContext();
                    MediaCounterHelper.syncCounterData(context,  proxy.garment.getVendorId(),
                            proxy.garment.getProductId(),  proxy.garment.getSku(), resourceProvider.getLocale());
                    EventBus2.getDefault().postSticky(new AccessibilityUtils());
                    FileLogger.logDebug(str3, "Setting Active Gear!");
                    GestureManager.getInstance2().setActiveGear(proxy);
                    permissionsChecker.initializeMapper(
                            proxy.garment.getVendorId(), proxy.garment.getProductId(),
                            proxy.garment.getSku());
                    LifecycleService.updateService(getActivity());
                } else {
                    FileLogger.logDebug(str3, "Setting Active Gear Failed!");
                }
                // The ToS sync and the tag save run for a matching gear even when no GearItem was
                // found for its serial.
                OnboardingNavigator.syncTosState(gear);
                TagUtils.saveTagOnMainThread(gear, getContext());
            }
            uiHandler.postDelayed(new PairingTimeoutTask(this, 1), TIMEOUT.millis);
            return;
        }
        handler.removeCallbacksAndMessages(null);
        JqDevice gear = connectedGear;
        // At 20 or below, the screen listens for connection progress (GearEventConsumer type 0)
        // and disconnects (type 1). At 21 or above, it finishes at once. Example: battery 20
        // subscribes, 21 calls onPairingFinished.
        if (gear.batteryLevel <= 20) {
            subscriptions.add(gear.getConnectionStateSubject()
                    .subscribe(new GearEventConsumer(this)));
            subscriptions.add(bleManager.disconnectedSubject.subscribe(new GearEventConsumer(this, 1)));
        } else {
            onPairingFinished();
        }
    }

    public final void onPairingFailure(String reason) {

        String failedReason = "UNKNOWN";
        // The loop does not stop early, so the last active device with the tag address sets the
        // reason. With no match, the reason stays UNKNOWN.
        for (JqDevice device : bleManager.activeDevices) {
            if (TextUtils.equals(device.getBleAddress(), getTagAddress())) {
                failedReason = device.connectionTimes.status.toString();
            }
        }
        // Failure analytics is recorded before the context check, so it is logged even after the
        // fragment has detached.
        recordPairingStatus("failed", failedReason);

        if (getContext() == null) {
            FileLogger.logError(LOG_TAG, "Context is null");
            return;
        }
        KeyboardHelper helper = new KeyboardHelper(getContext());
        helper.setKeepScreenOn(getActivity(), false);

        OnboardingActivity onboardingActivity = getOnboardingActivity();
        String TAG = OnboardingActivity.TAG;
        boolean isSettingUpNewJacket = onboardingActivity.setupNewJacket;
        boolean isOnboardingComplete = onboardingActivity.session.isOnboardingCompleted();
        FileLogger.logDebug(TAG, new StringBuilder(54).append("isSettingUpNewJacket :")
                .append(isSettingUpNewJacket)
                .append("is Onboarding complete")
                .append(isOnboardingComplete).toString());

        String connectionState;
        // The status is not-connected only when onboarding has completed and no new jacket is
        // being set up. Every other combination reports connected.
        if (onboardingActivity.session.isOnboardingCompleted() &&
            !onboardingActivity.setupNewJacket) {
            connectionState = getString(R.string.status_not_connected);
        }
        else {
            connectionState = getString(R.string.status_connected);
        }
        String deviceType = true != getChargingTipsListener().isEnabled() ? " Levis 1.0" : "UJT";
        Bundle attributes = new Bundle();
        attributes.putString("SCREEN_NAME", "OnboardingPairingFragment");
        attributes.putString("CONNECTION_STATE", connectionState);
        attributes.putString("DEVICE_ADDRESS", getTagAddress());
        attributes.putString("DEVICE_SERIAL", getTagSerial());
        attributes.putString("DEVICE_TYPE", deviceType);
        attributes.putString("EVENT", "Pairing failed");
        attributes.putString("DEVICE_BONDING_STATE_BEFORE_PAIRING", bondState);
        attributes.putBoolean("IS_BLUETOOTH_ENABLED", BluetoothUtils.isBluetoothEnabled());
        attributes.putString("FAILURE_REASON", TextUtils.isEmpty(reason)? "UNKNOWN" : reason);

        EventLogger2  eventLogger = this.eventLogger;
        AnalyticsEvent event =  AnalyticsEvent.create(
                getArguments().getString("vid", ""),
                getArguments().getString("pid", ""),
                getArguments().getString("skuid", ""),
                "Connectivity_failure",
                connectionState, "");
        eventLogger.log(event, attributes);

        WeakReference<Activity> reference = new WeakReference<>(getActivity());
        Activity activity = reference.get();

        // At most one failure dialog is shown until k() resets dialogShown. None is shown while
        // the fragment is being removed or has no activity.
        if (activity == null || dialogShown || isRemoving()) {
            return;
        }

        DialogViewModel2 dialogViewModel = new DialogViewModel2();
        dialogViewModel.negativeText.e("");
        dialogViewModel.positiveText.e(getString(R.string.pairing_dialog_ok));
        dialogViewModel.title.e(getString(R.string.pairing_dialog_title));
        String dialogMessage =
                getString(R.string.pairing_dialog_message);
        dialogViewModel.message.e(dialogMessage);
        DualButtonBinding buttonBinding = DataBinder.inflate(LayoutInflater.from(getContext()),
                R.layout.confirmation_dialog, null /* parent */);
        buttonBinding.setModel(dialogViewModel);
        SkinnedDialog pairFailedDialog = new SkinnedDialog(getContext());
        if (pairFailedDialog.getWindow() != null) {
            pairFailedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        pairFailedDialog.setContentView(buttonBinding.getRoot());
        // The negative button gets an empty label and the shared ACTION_0 listener. Only the
        // positive button routes back to this fragment.
        pairFailedDialog.setNegativeButton(dialogViewModel.negativeText.a,
                ActionClickListener.ACTION_0);
        pairFailedDialog.setPositiveButton(dialogViewModel.positiveText.a,
                new WeakClickListener(this));
        // The dialog cannot be cancelled, so it stays until a button is pressed or k() dismisses
        // it.
        pairFailedDialog.setCancelable(false);
        pairFailedDialog.show();
        dialog = pairFailedDialog;
        dialogShown = true;
    }

    /**
     * Retrieves the connected gear and checks it for a pending firmware update.
     */
    protected void fetchGear() {
        // When no device is held yet, it falls back to the active-serial GearItem, but only if its
        // state is 1. If that also fails, it posts 15 and stops.
        if (connectedGear == null) {
            GearManager manager = GearManager.getInstance();
            String serial = preferences.getActiveGearSerialNumber();
            GearItem proxy = manager.getGearBySerial(serial);
            if (proxy != null && proxy.getState() == 1) {
                connectedGear = proxy.device;
            }
            if (connectedGear == null) {
                postEvent(15);
                return;
            }
        }
        JqDevice gear = connectedGear;
        // UpdateCheckConsumer mode 1 posts 16 when an update exists and 15 when none does. The
        // mode 0 error consumer posts 15 on any non-null error.
        subscriptions.add(firmwareManager.deviceRepository.fetchDeviceUpdates(gear).map(new TileFunctions(7)).flatMap(new OperationFunction(gear, 12)).subscribe(new UpdateCheckConsumer(1), new UpdateCheckConsumer()));
    }

    /**
     * Perform post pairing actions. Does nothing by default and subclasses can override this method
     * to perform specific actions.
     */
    protected void onPairingFinished() {
    }

    /**
     * Updates the progress on Gear pairing. Does nothing by default and subclasses can override this
     * method to update progress.
     *
     * @param i the progress
     */
    protected void onPairingProgress(int i) {
    }

    /**
     * Called by GearEventConsumer type 1 for each emission of the disconnected stream. It does
     * nothing by default.
     */
    protected void onGearFound(JqDevice gear) {
    }

    /**
     * Writes into the existing arguments, so setArguments must have run first;
     * newTagPairingInstance does this.
     */
    public final void setTagAddress(String address) {
        this.getArguments().putString("address", address);
    }

    public final void setTagSerial(String id) {
        this.getArguments().putString("serialNumber", id);
    }

    /**
     * The bond state is read first so that both analytics reports know the state before pairing.
     */
    protected final void startPairing() {
        String string2 = String.valueOf(getTagSerial());
        FileLogger.logDebug(LOG_TAG,
                string2.length() != 0 ? "Pairing started for Serial # ".concat(string2) : new String("Pairing started for Serial # "));
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice remoteDevice = defaultAdapter.getRemoteDevice(this.getTagAddress());
        // Maps the Android bond constants: 11 is BOND_BONDING and 12 is BOND_BONDED. Any other
        // value, including 10, is recorded as BOND_NONE.
        switch (remoteDevice.getBondState()) {
            case 11:
                bondState = "BOND_BONDING";
                break;
            case 12:
                bondState = "BOND_BONDED";
                break;
            default:
                bondState = "BOND_NONE";
        }
        String address = this.getTagAddress();

        String sb = "Pairing attempted for device " + address
                + "the pairing state was " + bondState;
        FileLogger.logDebug(LOG_TAG, sb);
        // The start time goes to PairingSubscriber, which holds a success back until at least 2 s
        // have passed since this point.
        long currentTimeMillis = System.currentTimeMillis();
        JacquardBleManager jacquardBleManager = GestureManager.getInstance2().jacquardSdk;
        CompanionDevice createBasic = CompanionDevice.createBasic(this.getTagAddress(), this.getTagSerial());
        Observable2<Boolean> paired = this.deviceAssociator.isDeviceAssociated(createBasic);
        // Reports "Pairing timeout" through onPairingFailure after 30 s unless handler is cleared
        // first.
        handler.postDelayed(new PairingTimeoutTask(this), 30000L);
        this.subscriptions.add(paired.subscribe(new PairingSubscriber(this, paired, currentTimeMillis)));
    }

    @Override
    public final void aa() {
        // onPairingFailure turns the keep-screen-on flag off again.
        FileLogger.logVerbose(LOG_TAG, ".onResume()");
        super.aa();
        // Keep the screen on while this screen is shown.
        KeyboardHelper keyboardHelper = new KeyboardHelper(getContext());
        keyboardHelper.setKeepScreenOn(getActivity(), true);
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.pairing_status);
    }

    @Override
    public final void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are set before any base-class
        // attach code runs.
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public void k() {
        // Cancels every stored subscription and drops the references so none survives the
        // teardown.
        for (Subscription sub : subscriptions) {
            sub.unsubscribe();
        }
        subscriptions.clear();
        // Clearing both handlers drops the pending timeout, error or completion tasks and the
        // delayed fetchGear.
        handler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        // Dismiss the dialog
        if ((dialog != null) && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        // Reset so that a later failure on a new view can show the dialog again.
        dialogShown = false;
        super.k();
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_help:
                // Writes the flag into the fragment's own arguments when they exist. Only when
                // they are null does it use a fresh Bundle.
                Bundle args = getArguments();
                if (args == null) {
                    args = new Bundle();
                }
                args.putBoolean("is_try_again_selected", true);
                getChargingTipsListener().goBackWithArgs(args);
                break;

            case R.id.cta_button:
                getChargingTipsListener().goBack();
                break;
        }
    }

    /**
     * Without tagPairing the screen reports the UJT trigger; with it, the plain pairing trigger.
     */
    @Override
    public String getCurrentTrigger() {
        if (!tagPairing) {
            return "UJT_PAIRING_SCREEN";
        }
        return "PAIRING_SCREEN";
    }

    @FieldBinding
    public IncludeProgressBase binding;
    /**
     * Dialogs opened by showDialog. They are dismissed together before a new one opens and when
     * the view is destroyed.
     */
    private final Set<SkinnedDialog> pendingDialogs = new HashSet<>();
    private static final String TAG6 = PairingFragment.class.getSimpleName();

    /**
     * Unlike newTagPairingInstance, the passed bundle itself becomes the arguments and tagPairing
     * stays false, so the UJT methods below run.
     */
    public static PairingFragment newInstance(Bundle bundle) {
        PairingFragment pairingFragment = new PairingFragment();
        pairingFragment.timeTracker.restoreState(bundle, TAG6);
        pairingFragment.setArguments(bundle);
        return pairingFragment;
    }

    private void dismissPendingDialogs() {
        for (SkinnedDialog skinnedDialog : pendingDialogs) {
            if (skinnedDialog != null && skinnedDialog.isShowing()) {
                skinnedDialog.dismiss();
            }
        }
        pendingDialogs.clear();
    }

    /**
     * Shows the frame and hides the left container, does the same discovery start and cancel as
     * the tag flow, and then starts the UJT pairing flow.
     */
    @Override
    public View onCreateView2(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (IncludeProgressBase)
                BindingInflater.inflate(layoutInflater, R.layout.ujt_pairing_requested, viewGroup);
        setBackgroundFromArgs2();
        binding.includedBinding.frame.setVisibility(View.VISIBLE);
        binding.leftContainer.setVisibility(View.GONE);
        FileLogger.logVerbose(TAG6, ".onCreateView()");
        if (PermissionHelper.isGranted(getContext(), "android.permission.BLUETOOTH_ADMIN")) {
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            if (defaultAdapter != null) {
                defaultAdapter.startDiscovery();
                defaultAdapter.cancelDiscovery();
            }
        }
        startPairingFlow();
        return binding.root;
    }

    @Override
    protected final void onBatteryLevelChanged(int level) {
        FileLogger.logDebug(TAG6, "Battery Level: " + level);
        // A level of 20 or less posts the default PairingStepRunnable, and anything higher posts
        // type 1. Example: 20 takes the first step, 21 the second.
        if (level <= 20) {
            messageHandler.post(new PairingStepRunnable(this));
        } else {
            messageHandler.post(new PairingStepRunnable(this, 1));
        }
    }

    @Override
    protected final void onDeviceDisconnected(JqDevice jqDevice) {
        // Reacts only when a device has been negotiated and the disconnected device has the same
        // BLE address. Otherwise it just logs.
        if (this.negotiatedDevice == null) {
            FileLogger.logDebug(TAG6, "Current negotiated device is empty");
            return;
        }
        if (!Strings.isEqual(this.negotiatedDevice.getBleAddress(), jqDevice.getBleAddress())) {
            FileLogger.logDebug(TAG6, "Disconnected device is not a negotiated device");
            return;
        }
        FileLogger.logDebug(TAG6, "Device disconnected");
        messageHandler.post(new PairingStepRunnable(this, 4));
    }

    @Override
    protected final void onPairingCompleted() {
        FileLogger.logDebug(TAG6, "Pairing is completed now");
        // Step 2 is posted at once and step 3 after 2000 ms, both on messageHandler, with the
        // announcement made between them.
        messageHandler.post(new PairingStepRunnable(this, 2));
        AccessibilityAnnouncer3.sendAnnouncement(getContext(), getString(R.string.pairing_announcement));
        messageHandler.postDelayed(new PairingStepRunnable(this, 3), 2000L);
    }

    @Override
    protected final void onDayZeroUnsupported() {
        FileLogger.logDebug(TAG6, "requestDayZero # No handling for Day Zero #");
    }

    public final void showDialog(String positiveLabel, String title, String message) {
        // Earlier dialogs are dismissed first, so at most one dialog from this method is showing
        // at a time.
        dismissPendingDialogs();
        SkinnedDialog createTextDialog = DialogHelper.createTextDialog(getActivity(), positiveLabel, null, title, message);
        // Not cancellable, so it closes only through PairingDismissListener on the positive button
        // or through dismissPendingDialogs.
        createTextDialog.setCancelable(false);
        createTextDialog.setPositiveButton(positiveLabel, new PairingDismissListener(this, createTextDialog));
        createTextDialog.show();
        pendingDialogs.add(createTextDialog);
    }

    @Override
    public final void onDestroyView2() {
        dismissPendingDialogs();
        super.onDestroyView2();
    }

    @Override
    public final boolean shouldSkipTransition() {
        return true;
    }

    /**
     * Valid only after onCreateView2 has set binding.
     */
    @Override
    public final View getRootView2() {
        return binding.root;
    }
}
