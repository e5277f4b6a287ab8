/*
 * Wraps a remote IBinder as a LocationListener2, giving BinderProxy its interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class LocationListenerProxy extends BinderProxy implements LocationListener2 {
    public LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }
}
