/*
 * Filters GATT characteristics, passing those whose UUID equals the one given at construction; any
 * other item type fails the cast.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public final class CharacteristicUuidPredicate implements Filter {
    public final UUID uuid;

    @Override
    public final boolean apply(Object obj) {
        return this.uuid.equals(((BluetoothGattCharacteristic) obj).getUuid());
    }

    public CharacteristicUuidPredicate(UUID uuid) {
        this.uuid = uuid;
    }
}
