/*
 * An advertising callback with no overrides, so result reports get AdvertiseCallback's default
 * handling.
 */
package unnamed;

import android.bluetooth.le.AdvertiseCallback;

final class AdvertiseResultCallback extends AdvertiseCallback {

    public AdvertiseResultCallback() {
    }
}
