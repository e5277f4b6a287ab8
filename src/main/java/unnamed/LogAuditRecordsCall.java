/*
 * Sends a LogAuditRecordsRequest to the audit service, with the outcome routed to a
 * TaskCompletionSource. execute takes the connected AuditServiceClient and the task source, then
 * writes the request and a ServiceCallback into a parcel. It then sends transaction 1 through the
 * client's AuditServiceProxy.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.audit.LogAuditRecordsRequest;

public final class LogAuditRecordsCall
        implements RemoteOperation {
    public final LogAuditRecordsRequest request;

    @Override
    public final void execute(final Object o, final Object o2) throws RemoteException {
        final LogAuditRecordsRequest request = this.request;
        final AuditServiceClient client = (AuditServiceClient) o;
        // The task source goes into the callback, and the callback is written into the parcel as a
        // binder interface.
        final ServiceCallback callback = new ServiceCallback((TaskCompletionSource) o2, 4, (short[]) null);
        final AuditServiceProxy proxy = (AuditServiceProxy) client.getService();
        Parcel obtain = proxy.obtainParcel();
        ParcelHelper.writeTypedObject(obtain, request);
        ParcelHelper.writeInterface(obtain, callback);
        proxy.transact(1, obtain);
    }

    public LogAuditRecordsCall(LogAuditRecordsRequest request) {
        this.request = request;
    }
}
