package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * Pairs the phone with the UJT gear that was picked from the scan results (its id and address are
 * in the arguments). startPairingFlow associates the device, waits until the gear negotiates, then
 * reports its battery level and completion through the hooks that PairingFragment overrides; a
 * disconnect of the gear goes to onDeviceDisconnected.
 */
public class WelcomeFragment extends OnboardingBaseFragment {
    private static final String TAG = WelcomeFragment.class.getSimpleName();

    public EventLogger analyticsLogger;
    public EventLogger2 eventLogger;
    public JacquardBleManager bleManager;
    public ResourceProvider resourceProvider;
    public GestureMapper permissionsChecker;
    public FirmwareUpdateManager firmwareManager;
    public EventTimers eventTimers;

    /** The host activity, which tells whether the device is associated with the phone. */
    public BaseActivity deviceAssociator;
    public PreferencesStore preferences;
    /** Measures the onboarding time; the tracker of the base fragment. */
    public final TimeTakenTracker timeTracker = analytics;

    /** Runs the delayed UI work of the pairing screens. */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /** Runs the pairing steps that the hooks post. */
    public final Handler messageHandler = new Handler(Looper.getMainLooper());

    /** The gear once it has negotiated with the phone, null before. */
    public JqDevice negotiatedDevice;

    private final Set<Subscription> pairingSubscriptions = new HashSet<>();

    public static WelcomeFragment newInstance(Bundle bundle) {
        WelcomeFragment fragment = new WelcomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Writes into the existing arguments, so setArguments must have run first. */
    public final void setDeviceId(String deviceId) {
        arguments.putString("deviceId", deviceId);
    }

    public final void setAddress(String address) {
        arguments.putString("address", address);
    }

    public final String getDeviceId() {
        return arguments.getString("deviceId");
    }

    public final String getDeviceAddress() {
        return arguments.getString("address");
    }

    @Override
    public void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            deviceAssociator = (BaseActivity) context;
        }
        preferences = new PreferencesHolder(context).store;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView2(inflater, container, savedInstanceState);
    }

    /** Shows the pairing progress and starts pairing. */
    public View onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IncludeProgressBase binding =
            (IncludeProgressBase) DataBinder.inflate(inflater, R.layout.ujt_pairing_requested, container);
        binding.leftContainer.setVisibility(View.GONE);
        startPairingFlow();
        return binding.root;
    }

    /**
     * Associates the picked device, then waits for it among the negotiated devices. Disconnects of
     * the negotiated device are reported until the view goes away.
     */
    protected final void startPairingFlow() {
        final String address = getDeviceAddress();
        FileLogger.logDebug(TAG, "startPairingFlow # " + address);
        CompanionDevice device = CompanionDevice.create(address, getDeviceId(), getDeviceId());
        pairingSubscriptions.add(deviceAssociator.isDeviceAssociated(device).subscribe(
            new Consumer<Boolean>() {
              @Override
              public void accept(Boolean associated) {
                if (associated) {
                  waitForNegotiation(address);
                } else {
                  FileLogger.logDebug(TAG, "Device not associated # " + address);
                }
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable error) {
                FileLogger.logError(TAG, "Pairing failed # " + error);
              }
            }));
        pairingSubscriptions.add(bleManager.disconnectedSubject.subscribe(new Consumer<JqDevice>() {
          @Override
          public void accept(JqDevice gear) {
            onDeviceDisconnected(gear);
          }
        }));
    }

    private void waitForNegotiation(final String address) {
        for (JqDevice gear : bleManager.connectedDevices) {
            if (Strings.equalsAddress(gear.getBleAddress(), address)) {
                onNegotiated(gear);
                return;
            }
        }
        pairingSubscriptions.add(bleManager.connectedSubject.filter(new ItemPredicate<JqDevice>() {
          @Override
          public boolean test(JqDevice gear) {
            return Strings.equalsAddress(gear.getBleAddress(), address);
          }
        }).first().subscribe(new Consumer<JqDevice>() {
          @Override
          public void accept(JqDevice gear) {
            onNegotiated(gear);
          }
        }));
    }

    private void onNegotiated(JqDevice gear) {
        negotiatedDevice = gear;
        // A level of -1 means the gear has not reported one yet.
        if (gear.batteryLevel >= 0) {
            onBatteryLevelChanged(gear.batteryLevel);
        } else {
            onPairingCompleted();
        }
    }

    /** The negotiated gear reported its battery level. Completes pairing by default. */
    protected void onBatteryLevelChanged(int level) {
        onPairingCompleted();
    }

    /** A gear disconnected while this screen was shown. */
    protected void onDeviceDisconnected(JqDevice jqDevice) {
        FileLogger.logDebug(TAG, "Device disconnected # " + jqDevice.getBleAddress());
    }

    /** Pairing is done: moves the flow on with the device's address. */
    protected void onPairingCompleted() {
        Bundle bundle = new Bundle();
        bundle.putString("address", getDeviceAddress());
        OnboardingController controller = getChargingTipsListener();
        if (controller != null) {
            controller.goForwardWithArgs(bundle);
        }
    }

    /** The gear cannot take its day-zero update. Does nothing by default. */
    protected void onDayZeroUnsupported() {
    }

    @Override
    public void k() {
        for (Subscription subscription : pairingSubscriptions) {
            subscription.unsubscribe();
        }
        pairingSubscriptions.clear();
        messageHandler.removeCallbacksAndMessages(null);
        super.k();
    }

    @Override
    public String getCurrentTrigger() {
        return "UJT_PAIRING_SCREEN";
    }

    @Override
    protected String getStatusMessage() {
        return null;
    }
}
