// Stand-in for Play services' OnConnectionFailedListener: told when a client can't connect to its service.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
