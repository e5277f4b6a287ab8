package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentSender;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

/**
 * Two devices are equal when both deviceId and address match.
 */
public abstract class CompanionDevice {

    public static CompanionDevice createBasic(String address, String displayName) {
        // Leaves deviceId null.
        return create(address, displayName, null);
    }

    public static CompanionDevice create(String address, String displayName, String deviceId) {
        return new CompanionDeviceImpl(address, displayName, deviceId);
    }

    public static Observable2<Boolean> observeBond(Context context, BluetoothDevice device) {
        return Observable2.create(new BondObserver(context, device));
    }

    /**
     * The MAC address of a Bluetooth Device
     *
     * @return MAC address of a Bluetooth Device
     */
    public abstract String getAddress();

    /**
     * Get display name
     *
     * @return display name of the device
     */
    public abstract String getDisplayName();

    public abstract String getDeviceId();

    /**
     * Needs a default Bluetooth adapter. getRemoteDevice throws for an address that is not a valid
     * Bluetooth address.
     */
    public final BluetoothDevice getBluetoothDevice() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter.getRemoteDevice(getAddress());
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o instanceof CompanionDevice) {
            // TextUtils.equals treats two nulls as equal, so devices built by createBasic compare
            // by address alone.
            if (!TextUtils.equals(getDeviceId(), ((CompanionDevice) o).getDeviceId())) {
                result = false;
            } else if (!TextUtils.equals(getAddress(), ((CompanionDevice) o).getAddress())) {
                result = false;
            } else {
                result = true;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Associate the Bluetooth Device with this app through the companion device manager
     *
     * @param context this {@link Context}
     * @param promptForAssociation {@link Function2} to display prompt to user to associate the device. Returns {@link Observable2} that will emit user selection
     * @return {@link Observable2} to emit the association and pairing result
     */
    public final Observable2<Boolean> associate(Context context, Function2<IntentSender, Observable2<Boolean>> promptForAssociation) {
        return Observable2.create(new AssociateOperation(this, context, promptForAssociation));
    }

    /**
     * Start pairing with Bluetooth Device
     *
     * @param context this {@link Context}
     * @return {@link Observable2} of pairing result
     */
    public final Observable2<Boolean> pair(Context context) {
        BluetoothDevice device = getBluetoothDevice();
        // Skips the bond request when already bonded, and emits true right away.
        if (isBonded()) {
            FileLogger.logVerbose(CompanionLog.TAG, "Device is already paired ".concat(String.valueOf(device.getAddress())));
            return Observable2.just(true);
        }
        return Observable2.create(new PairDeviceOperation(device, context));
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal devices get equal hashes; a null deviceId (a
        // device from createBasic) hashes as "null". A null address uses the factor 3.
        return String.valueOf(getDeviceId()).hashCode() * (getAddress() == null ? 3 : getAddress().hashCode());
    }

    /**
     * Checks if a Bluetooth device is bonded or not
     *
     * @return true if bonded, false otherwise
     */
    public final boolean isBonded() {
        BluetoothDevice bluetoothDevice = getBluetoothDevice();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Both the adapter's bonded list and the device's own state must say bonded.
        boolean inBondList = bluetoothAdapter.getBondedDevices().contains(bluetoothDevice);
        boolean deviceBonded = bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED;
        // A mismatch is only logged, and the device is then treated as not bonded.
        if (inBondList != deviceBonded) {
            FileLogger.logWarning(CompanionLog.TAG, String.format("Inconsistent device pairing state found address=%s, inBondList=%s, deviceBonded=%s", getAddress(), inBondList, deviceBonded));
        }
        return inBondList && deviceBonded;
    }

    /**
     * Remove paired status from a Bluetooth Device
     *
     * @return true if the device was not bonded or the bond removal was started, false otherwise
     */
    public final boolean removeBond() {
        BluetoothDevice device = getBluetoothDevice();
        try {
            // Returns true without calling anything when the device is not bonded. removeBond is
            // not in the public SDK, so it is called through reflection, and its result only means
            // removal was started.
            return !isBonded() || Boolean.parseBoolean(
                    device.getClass().getMethod("removeBond")
                            .invoke(device)
                            .toString()
            );
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // A reflection failure ends in false.
            e.printStackTrace();
        }
        return false;
    }

}
