package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Client side of the location service's binder interface; callers write and send the calls. */
public final class LocationService extends BinderProxy implements IInterface {
    public LocationService(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
