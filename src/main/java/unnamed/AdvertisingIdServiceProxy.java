/*
 * Wraps a binder for the advertising ID service, so each call carries that service's interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdvertisingIdServiceProxy
        extends BinderProxy
        implements IInterface {
    public AdvertisingIdServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
}
