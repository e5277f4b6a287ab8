package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * Pairing screen: a spinner shows until pairing completes, then content appears and navigation
 * follows 2 s later.
 */
public final class PairingFragment extends WelcomeFragment {
    @FieldBinding
    public IncludeProgressBase binding;
    /**
     * Keeps track of shown dialogs so a new dialog or view teardown closes the old ones.
     */
    private final Set<SkinnedDialog> pendingDialogs = new HashSet<>();
    private static final String TAG6 = PairingFragment.class.getSimpleName();

    public static PairingFragment newInstance(Bundle bundle) {
        PairingFragment pairingFragment = new PairingFragment();
        pairingFragment.timeTracker.trackScreen(bundle, TAG6);
        pairingFragment.setArguments(bundle);
        return pairingFragment;
    }

    private void dismissPendingDialogs() {
        for (SkinnedDialog skinnedDialog : pendingDialogs) {
            if (skinnedDialog != null && skinnedDialog.isShowing()) {
                skinnedDialog.dismiss();
            }
        }
        // Cleared after the loop; removing entries while iterating the HashSet would throw
        // ConcurrentModificationException.
        pendingDialogs.clear();
    }

    @Override
    public View onCreateView2(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (IncludeProgressBase)
                BindingInflater.inflate(layoutInflater, 2131558787, viewGroup);
        setBackgroundFromArgs2();
        // Spinner on, content off until step 2 swaps them.
        binding.includedBinding.progressBinding.setVisibility(View.VISIBLE);
        binding.leftContainer.setVisibility(View.GONE);
        FileLogger.logVerbose(TAG6, ".onCreateView()");
        // Discovery needs BLUETOOTH_ADMIN. getDefaultAdapter returns null on hardware without
        // Bluetooth, so both calls are skipped then.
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
        // 20 is inclusive: a level of exactly 20 gets the step-0 dialog.
        if (level <= 20) {
            messageHandler.post(new PairingStepRunnable(this));
        } else {
            messageHandler.post(new PairingStepRunnable(this, 1));
        }
    }

    @Override
    protected final void onDeviceDisconnected(JqDevice jqDevice) {
        // Disconnects before a device is negotiated, or from other devices, are ignored.
        if (this.negotiatedDevice == null) {
            FileLogger.logDebug(TAG6, "Current negotiated device is empty");
            return;
        }
        if (!StringComparisons.isEqual(this.negotiatedDevice.getBleAddress(), jqDevice.getBleAddress())) {
            FileLogger.logDebug(TAG6, "Disconnected device is not a negotiated device");
            return;
        }
        FileLogger.logDebug(TAG6, "Device disconnected");
        messageHandler.post(new PairingStepRunnable(this, 4));
    }

    @Override
    protected final void onPairingCompleted() {
        FileLogger.logDebug(TAG6, "Pairing is completed now");
        messageHandler.post(new PairingStepRunnable(this, 2));
        AccessibilityAnnouncer3.sendAnnouncement(getContext(), getString(2131887469));
        // Navigation is posted 2000 ms after the UI switch, so the completed state is visible
        // first.
        messageHandler.postDelayed(new PairingStepRunnable(this, 3), 2000L);
    }

    @Override
    protected final void onDayZeroUnsupported() {
        FileLogger.logDebug(TAG6, "requestDayZero # No handling for Day Zero #");
    }

    public final void showDialog(String title, String message, String positiveLabel) {
        // Only one dialog is showing at a time.
        dismissPendingDialogs();
        SkinnedDialog createTextDialog = DialogHelper.createTextDialog(getActivity(), title, null, message, positiveLabel);
        // Not cancelable, so only the button closes it, and that button completes pairing.
        createTextDialog.setCancelable(false);
        createTextDialog.setPositiveButton(title, new PairingDismissListener(this, createTextDialog));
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

    @Override
    public final View getRootView2() {
        return binding.root;
    }

    @Override
    public final String getCurrentTrigger() {
        return "UJT_PAIRING_SCREEN";
    }
}
