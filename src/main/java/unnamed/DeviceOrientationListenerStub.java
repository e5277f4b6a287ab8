/*
 * Receiving-side counterpart of DeviceOrientationListenerProxy: a BinderStub subclass implementing
 * DeviceOrientationListener that overrides dispatchTransaction.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class DeviceOrientationListenerStub extends BinderStub implements DeviceOrientationListener {
    @Override
    protected final boolean dispatchTransaction(int i, Parcel paramParcel1, Parcel parcel) throws RemoteException {
        throw null;
    }

    protected DeviceOrientationListenerStub() {
        super(null);
    }
}
