/*
 * Bridges Android's profile-proxy callback to an A2dpCallback: an A2DP proxy is passed to
 * onSuccess, and any other profile type is reported to onError as an IllegalArgumentException.
 */
package unnamed;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothProfile;

final class A2dpServiceListener implements BluetoothProfile.ServiceListener {
    final A2dpCallback callback;

    public A2dpServiceListener(final A2dpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(final int profile, final BluetoothProfile proxy) {
        FileLogger.logVerbose(BoseConnection.TAG,
                "Received profile: " + proxy + " for type: " + profile);
        if (profile == BluetoothProfile.A2DP) {
            // The cast is valid only because the profile code was checked against A2DP first.
            callback.onSuccess((BluetoothA2dp) proxy);
        } else {
            callback.onError(new IllegalArgumentException("Unexpected bluetooth profile: "
                    + profile + " != " + BluetoothProfile.A2DP));
        }
    }

    @Override
    public void onServiceDisconnected(final int profile) {
    }
}
