// Stand-in for Play services' ConnectionCallbacks: told when a client connects to its service or the connection is suspended.
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
