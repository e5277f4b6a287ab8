/*
 * Holds a LocationClientImpl and exposes that client's service proxy typed as LocationService.
 */
package unnamed;

import android.os.DeadObjectException;

public final class LocationClientWrapper {
    final LocationClientImpl client;

    public LocationClientWrapper(LocationClientImpl client) {
        this.client = client;
    }

    public final void disconnect() {
        client.checkConnected();
    }

    public final LocationService getService() throws DeadObjectException {
        // Can throw DeadObjectException from client.getService, as the throws clause declares.
        return (LocationService) client.getService();
    }
}
