/*
 * Tracks connected and active devices, records known and seen device addresses in a private
 * shared-preferences file, starts scans and reconnects bonded devices. Connection events arrive on
 * connectedSubject and disconnectedSubject. The observers attached to them in each constructor
 * update connectedDevices, activeDevices and the merged status and notification relays.
 * scanDevices builds scans from BleScanOnSubscribe, and stopScan tears them down; the live scan is
 * held in scanSubscription. Addresses stored by markAsJacquard decide which bonded devices
 * getJacquardDevices returns and which connectBondedDevices connects in its second pass.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class JacquardBleManager implements TaskProvider {

    public static final String TAG = JacquardBleManager.class.getSimpleName();

    /**
     * Volatile, so a thread taking the unlocked first check in getInstance sees an instance that
     * another thread has fully built.
     */
    private static volatile JacquardBleManager instance;

    public final Observable2<Integer> adapterStates = Observable2.empty();

    public final Observable2<BluetoothDevice> deviceSubject = Observable2.empty();

    public boolean initialized = false;

    public final FailureInjector eventLogger = FailureInjector.INSTANCE;

    public final Context context;

    /**
     * Devices currently connected: ConnectedObserver adds each one, and DisconnectedObserver
     * removes it.
     */
    public final Set<JqDevice> connectedDevices = new HashSet<>();

    public final Observable2<JqDevice> connectedSubject = Observable2.empty();

    public final Observable2<JqDevice> disconnectedSubject = Observable2.empty();

    public final Observable2<JqDevice> connectionRequests = Observable2.empty();

    /**
     * Devices added on connect by ConnectedObserver and not removed by DisconnectedObserver; each
     * new entry triggers a rebuild of mergedStatus and mergedNotifications.
     */
    public final Set<JqDevice> activeDevices = new HashSet<>();

    /**
     * Null when no scan is tracked; set by BleScanOnSubscribe and cleared by
     * ScanSubscription.onUnsubscribe.
     */
    public Subscription scanSubscription;

    /**
     * Starts as a plain Subscription, so ConnectedObserver can unsubscribe it unconditionally
     * before the first real subscription replaces it.
     */
    public Subscription infoSubscription = new Subscription();

    public Subscription notificationSubscription = new Subscription();

    /**
     * Both merged streams start as completed streams, so merging each active device onto them
     * yields only that device's events.
     */
    public Observable2<DeviceTrigger> mergedStatus = Observable2.justComplete();

    public Observable2<JacquardProtocol.Notification> mergedNotifications = Observable2.justComplete();

    public final Observable2<DeviceTrigger> statusRelay = Observable2.empty();

    public final Observable2<JacquardProtocol.Notification> notificationRelay = Observable2.empty();

    public JacquardBleManager() {
        connectedSubject.subscribe(new ConnectedObserver(this));
        disconnectedSubject.subscribe(new DisconnectedObserver(this));
        // context stays null here, so getPrefs and the bonded-device methods need an instance
        // built with the Context constructor.
        this.context = null;
    }

    @Deprecated
    public static JacquardBleManager getInstance(Context context) {
        // Double-checked locking: the fast path skips the lock once an instance exists, and the
        // second check inside the lock stops two threads from each creating one. Later calls
        // ignore their context argument.
        if (instance != null) {
            return instance;
        }
        synchronized (JacquardBleManager.class) {
            if (instance == null) {
                instance = new JacquardBleManager(context);
            }
            return instance;
        }
    }


    public JacquardBleManager(Context context) {
        connectedSubject.subscribe(new ConnectedObserver(this));
        disconnectedSubject.subscribe(new DisconnectedObserver(this));
        // Only the application context is kept, so the manager never holds the caller's own
        // context, such as an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Static, so ScanSubscription can call it with just the callback. It does nothing when the
     * adapter or its LE scanner is missing, and an IllegalStateException from stopScan is logged
     * instead of thrown.
     */
    public static void stopScan(ScanCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner != null) {
                try {
                    scanner.stopScan(callback);
                } catch (IllegalStateException e) {
                    Logger.logErrorWithException(TAG, "Failed to stop scan", e);
                }
            }
        } else {
            Logger.logDebug(TAG, "Bluetooth adapter is null");
        }
    }

    @Override
    public final Observable2<JqDevice> getTask() {
        return connectedSubject;
    }

    /**
     * Both address sets live in this single private preferences file.
     */
    private final SharedPreferences getPrefs() {
        return context.getSharedPreferences("com.google.jacquard.connectivity", Context.MODE_PRIVATE);
    }

    public final Set<String> getKnownDevices() {
        // Addresses stored by markAsJacquard, or an empty set when none were stored; the returned
        // set must not be modified, which is why writers copy it first.
        return getPrefs().getStringSet("jq.known.devices", Collections.emptySet());
    }

    final Set<String> getAllDevices() {
        // Every address passed to markDeviceSeen, which includes each address marked through
        // markAsJacquard.
        return getPrefs().getStringSet("jq.all.devices", Collections.emptySet());
    }


    final boolean isJacquardDevice(BluetoothDevice device) {
        // Matches on the address string only, so a device counts as Jacquard once its address has
        // been stored.
        return getKnownDevices().contains(device.getAddress());
    }

    protected final void markAsJacquard(BluetoothDevice device) {
        // The class lock serialises this read-copy-write, so two concurrent marks cannot each copy
        // the old set and lose the other's address. Example: with {A} stored, marking B writes {A,
        // B}, while marking A again writes nothing.
        synchronized (JacquardBleManager.class) {
            markDeviceSeen(device);

            Set<String> existing = getKnownDevices();
            if (!existing.contains(device.getAddress())) {
                Set<String> updated = new HashSet<>(existing);
                updated.add(device.getAddress());
                getPrefs()
                        .edit()
                        .putStringSet("jq.known.devices", updated)
                        .apply();
            }
            Logger.logVerbose(TAG, new StringBuilder(String.valueOf(device).length()
                    + 21).append("Marked device as JQ: ").append(device).toString());

        }
    }


    /**
     * Takes no lock itself; markAsJacquard calls it while holding the class lock.
     */
    protected final void markDeviceSeen(BluetoothDevice device) {
        Set<String> existing = getAllDevices();
        if (!existing.contains(device.getAddress())) {
            Set<String> updated = new HashSet<>(existing);
            updated.add(device.getAddress());
            getPrefs()
                    .edit()
                    .putStringSet("jq.all.devices", updated)
                    .apply();
        }
    }

    /**
     * Each call creates a fresh BleScanOnSubscribe, so its shouldScan flag starts true again.
     * Errors go to ScanRecoveryFunction with the shouldRetry flag before the stream is wrapped in
     * PublishOnSubscribe.
     */
    public final Observable2<CompanionDevice> scanDevices(boolean shouldRetry) {
        Observable2 observable2 = Observable2.create(new BleScanOnSubscribe(this))
                .onErrorResumeNext(new ScanRecoveryFunction(this, shouldRetry));
        return new Observable2<>(new PublishOnSubscribe(observable2));
    }

    public final void connectBondedDevices() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device without Bluetooth support has no default adapter, so there is nothing to
        // connect.
        if (bluetoothAdapter == null) {
            return;
        }
        Set<BluetoothDevice> bluetoothDevices = bluetoothAdapter.getBondedDevices();
        Set<CompanionDevice> deviceSet = getJacquardDevices();
        Set<BluetoothDevice> bondedDevices =
                context.getSystemService(BluetoothManager.class).getAdapter().getBondedDevices();
        // First pass: each bonded device whose address was never recorded by markDeviceSeen, and
        // which has no JacquardDeviceConnection yet, is connected with autoConnect set. A
        // RuntimeException is logged for that device only, and the loop goes on with the rest.
        for (BluetoothDevice device : bondedDevices) {
            if (!getAllDevices().contains(device.getAddress())) {
                if (JacquardDeviceConnection.hasConnection(device)) {
                    continue;
                }
                try {
                    BluetoothGatt bluetoothGatt = device.connectGatt(context, true,
                            JacquardDeviceConnection.getOrCreate(device, this));
                    if (bluetoothGatt != null) {
                        bluetoothGatt.connect();
                    } else {
                        String address = device.getAddress();
                        Logger.logWarning(TAG,
                                new StringBuilder(String.valueOf(address).length()
                                        + 43).append("Fails to connect ").append(address).append(", connectGatt returns null")
                                        .toString());
                    }
                } catch (RuntimeException e) {
                    Logger.logErrorWithException(TAG, "Exception in connectBondedDevices # ", e);
                }
            }
        }
        // bondedDevices is reused to hold the BluetoothDevice of each known Jacquard device, so
        // the second pass can match the adapter's bonded devices against it; BluetoothDevice
        // equality compares addresses.
        bondedDevices = new HashSet<>(deviceSet.size());
        for (CompanionDevice jacquardDevice : deviceSet) {
            bondedDevices.add(jacquardDevice.getBluetoothDevice());
        }
        for (BluetoothDevice device : bluetoothDevices) {
            if (bondedDevices.contains(device)) {
                // Devices that already have a connection are skipped, so repeated calls do not
                // open a second GATT link; exceptions from connectGatt in this pass reach the
                // caller.
                if (JacquardDeviceConnection.hasConnection(device)) {
                    continue;
                }
                BluetoothGatt bluetoothGatt = device.connectGatt(context, true,
                        JacquardDeviceConnection.getOrCreate(device, this));
                if (bluetoothGatt != null) {
                    bluetoothGatt.connect();
                } else {
                    String address = device.getAddress();
                    Logger.logWarning(TAG,
                            new StringBuilder(String.valueOf(address).length()
                                    + 43).append("Fails to connect ").append(address).append(", connectGatt returns null")
                                    .toString());
                }
            }
        }
    }

    public final Set<CompanionDevice> getJacquardDevices() {
        // Reads the bonded devices through the system BluetoothManager and keeps those whose
        // address is stored as Jacquard, building a basic CompanionDevice from each address. The
        // result is an empty set when none match.
        Set<BluetoothDevice> bondedDevices = context.getSystemService(BluetoothManager.class)
                .getAdapter().getBondedDevices();
        Logger.logInfo(TAG, new StringBuilder(String.valueOf(bondedDevices).length() + 19)
                .append("Checking devices2: ").append(bondedDevices).toString());
        Set<CompanionDevice> jacquardDevices = new HashSet<>();
        for (BluetoothDevice bluetoothDevice : bondedDevices) {
            if (isJacquardDevice(bluetoothDevice)) {
                jacquardDevices.add(CompanionDevice.createBasic(bluetoothDevice.getAddress(), ""));
            }
        }
        return jacquardDevices;
    }
}
