// Stand-in for Play services' GmsClient under the names that the audit client uses: binds to one service of Play services; of those, only the audit service has a stand-in here (AuditService), so only its clients bind.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class BinderServiceClient implements Client {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings clientSettings;
    public final Object connectionCallbacks;
    public final ConnectionFailedListener failedListener;

    protected BinderServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
                                  Object connectionCallbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    public abstract boolean isSupported();

    public abstract int getRequiredVersion();

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    /** The bound service: the audit service's stand-in; no other service is on the device. */
    public IInterface getService() {
        if (AuditService.DESCRIPTOR.equals(getServiceDescriptor())) {
            return createServiceInterface(AuditService.INSTANCE);
        }
        throw new IllegalStateException("Not connected: Play services are not available on this device");
    }
}
