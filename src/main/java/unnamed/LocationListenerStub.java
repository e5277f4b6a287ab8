/*
 * Receiving-side counterpart of LocationListenerProxy: a BinderStub subclass implementing
 * LocationListener2 that overrides dispatchTransaction.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class LocationListenerStub extends BinderStub implements LocationListener2 {
    @Override
    protected final boolean dispatchTransaction(int i, Parcel paramParcel1, Parcel paramParcel2) throws RemoteException {
        throw null;
    }

    protected LocationListenerStub() {
        super(null);
    }
}
