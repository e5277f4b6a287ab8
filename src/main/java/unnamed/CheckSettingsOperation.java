/*
 * Sends a location-settings check to the remote location service as one binder call. execute takes
 * the connected client and a TaskCompletionSource, and wraps the source first in a
 * SettingsResultCallback and then in a SettingsResultStub. It then writes the request and the stub
 * into a parcel and transacts it. execute returns nothing, so the completion source can only be
 * reached through the stub written into the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsRequest;

public final class CheckSettingsOperation implements RemoteOperation {
    /**
     * Final and set once by the constructor, so every execute call serializes this same request.
     */
    public final LocationSettingsRequest settingsRequest;

    public CheckSettingsOperation(LocationSettingsRequest locationSettingsRequest) {
        this.settingsRequest = locationSettingsRequest;
    }

    @Override // unnamed.RemoteOperation
    public final void execute(Object obj, Object obj2) throws RemoteException {
        LocationSettingsRequest request;
        LocationClientImpl client;
        request = this.settingsRequest;
        // obj must be a LocationClientImpl and obj2 a TaskCompletionSource; any other type makes
        // these casts throw ClassCastException.
        client = (LocationClientImpl) obj;
        SettingsResultCallback callback = new SettingsResultCallback((TaskCompletionSource) obj2);
        // Runs before the service proxy is fetched and before the parcel is filled.
        client.checkConnected();
        Preconditions.checkArgument(true, "locationSettingsRequest can't be null nor empty.");
        Preconditions.checkArgument(true, "listener can't be null.");
        SettingsResultStub stub = new SettingsResultStub(callback);
        LocationService proxy = (LocationService) client.getService();
        Parcel data = proxy.obtainParcel();
        // The write order is the wire layout: the request, then the stub as a binder interface,
        // then a null string. The receiving side must read them in this same sequence.
        ParcelHelper.writeTypedObject(data, request);
        ParcelHelper.writeInterface(data, stub);
        data.writeString(null);
        // transaction code 63 of the location service interface
        proxy.transact(63, data);
    }
}
