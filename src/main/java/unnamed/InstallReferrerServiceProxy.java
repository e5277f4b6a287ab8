/*
 * Wraps a binder for the install referrer service, so each call carries that service's interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class InstallReferrerServiceProxy
        extends BinderProxy
        implements IInterface {
    public InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
