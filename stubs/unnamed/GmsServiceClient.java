// Stand-in for Play services' GmsClient: the base of a client that binds to one service of Play services; none is on the device, so it never binds.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public abstract class GmsServiceClient implements Client {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings clientSettings;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener failedListener;

    protected GmsServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
                               ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    protected abstract IInterface asInterface(IBinder binder);

    public abstract Feature[] getRequiredFeatures();

    public abstract int getMinApkVersion();

    protected abstract String getServiceInterfaceDescriptor();

    protected abstract String getServiceAction();

    /** The bound service; Play services are not on the device, so the client is never connected. */
    public IInterface getService() {
        throw new IllegalStateException("Not connected: Play services are not available on this device");
    }
}
