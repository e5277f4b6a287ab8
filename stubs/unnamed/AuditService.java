// Stand-in for Play services' audit service (IAuditService): keeps, in order, each audit request (LogAuditRecordsRequest) it is sent, and answers the request's status callback with success.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.audit.LogAuditRecordsRequest;
import com.google.android.gms.common.api.Status;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers transaction code 1 by storing the parcelled request in requests and sending a oneway
 * success Status to the callback binder; other codes return false.
 */
public final class AuditService extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.audit.internal.IAuditService";
    public static final AuditService INSTANCE = new AuditService();

    public final List<LogAuditRecordsRequest> requests = new CopyOnWriteArrayList<>();

    private AuditService() {
        super(DESCRIPTOR);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            return false;
        }
        requests.add(ParcelHelper.readParcelable(data, LogAuditRecordsRequest.CREATOR));
        IBinder callback = data.readStrongBinder();
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken("com.google.android.gms.common.internal.IStatusCallback");
            ParcelHelper.writeTypedObject(answer, new Status(0));
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
