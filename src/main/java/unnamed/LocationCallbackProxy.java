/*
 * Wraps a remote IBinder as a LocationCallback, giving BinderProxy its interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class LocationCallbackProxy extends BinderProxy implements LocationCallback {
    public LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }
}
