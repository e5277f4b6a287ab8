/*
 * A service client that binds through getServiceAction() and turns the returned binder into a
 * PseudonymousIdServiceProxy. The descriptor passed to queryLocalInterface must match the proxy's,
 * or a same-process object would never be reused.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

/** The client of the pseudonymous id service, made by PseudonymousIdClientFactory. */
public final class PseudonymousIdClient extends GmsServiceClient {
    public PseudonymousIdClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 118, clientSettings, connectionCallbacks, failedListener);
    }

    @Override
    protected final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns the local object when the service lives in this process. For
        // a remote binder it returns null, so a new proxy wraps that binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(getServiceInterfaceDescriptor());
        return queryLocalInterface instanceof PseudonymousIdServiceProxy ? (PseudonymousIdServiceProxy) queryLocalInterface : new PseudonymousIdServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // An empty array asks for no features.
        return new Feature[0];
    }

    @Override
    public final int getMinApkVersion() {
        // Zero sets no minimum version.
        return 0;
    }

    /** Must equal the descriptor that PseudonymousIdServiceProxy passes. */
    @Override
    protected final String getServiceInterfaceDescriptor() {
        return "com.google.android.gms.pseudonymous.internal.IPseudonymousIdService";
    }

    @Override
    protected final String getServiceAction() {
        // The intent action used to find and bind the service.
        return "com.google.android.gms.pseudonymous.service.START";
    }
}
