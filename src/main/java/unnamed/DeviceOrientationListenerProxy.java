/*
 * Wraps a remote IBinder as a DeviceOrientationListener, giving BinderProxy the binder and its
 * interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends BinderProxy implements DeviceOrientationListener {
    public DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
