/*
 * Receives location callback transactions over Binder and passes each decoded event to a
 * ResultHolder, which release later clears.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BinderStub implements LocationCallback {
    /**
     * Set only by the ResultHolder constructor; it receives every event dispatched below.
     */
    private ResultHolder holder;

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1) throws RemoteException {
        // Code 1 carries a LocationResult. Code 2 carries a LocationAvailability that is read but
        // dropped and reported as StatusEvent2(1). Any other code returns false to mark it
        // unhandled.
        switch (i) {
            case 1:
                this.holder.onResult(new LocationResultEvent(ParcelHelper.readParcelable(parcel, LocationResult.CREATOR)));
                break;
            case 2:
                ParcelHelper.readParcelable(parcel, LocationAvailability.CREATOR);
                this.holder.onResult(new StatusEvent2(1));
                break;
            default:
                return false;
        }
        return true;
    }

    public final synchronized void release() {
        this.holder.clear();
    }

    public LocationCallbackStub(ResultHolder resultHolder) {
        super("com.google.android.gms.location.ILocationCallback");
        this.holder = resultHolder;
    }
}
