/*
 * Binds to the audit service. The base class gets service number 154 and the connection callbacks.
 * The overrides supply the start action, the interface descriptor, a required version and the
 * conversion of the bound IBinder into an AuditServiceProxy that LogAuditRecordsCall sends
 * transactions through.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AuditServiceClient
        extends BinderServiceClient {
    public AuditServiceClient(final Context context, final Looper looper,
                              final ClientSettings clientSettings, final ConnectionListener connectionCallbacks,
                              final ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 154, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {

        AuditServiceProxy result;
        // A null binder yields a null interface instead of an exception.
        if (iBinder == null) {
            result = null;
        } else {
            // Prefer a local implementation when the service lives in this process
            final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.audit.internal" +
                                                                                       ".IAuditService");
            // queryLocalInterface returns an object only when the binder was created in this
            // process for the descriptor; otherwise a proxy is built that makes cross-process
            // transactions.
            if (queryLocalInterface instanceof AuditServiceProxy) {
                result = ((AuditServiceProxy) queryLocalInterface);
            } else {
                result = new AuditServiceProxy(iBinder);
            }
        }
        return result;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final int getRequiredVersion() {
        return 12200000;
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must match the descriptor used in the local lookup above and by AuditServiceProxy, or
        // the local lookup misses.
        return "com.google.android.gms.audit.internal.IAuditService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.audit.service.START";
    }
}
