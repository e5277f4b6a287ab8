/*
 * Sends one request chosen by type. Type 0 asks the pseudonymous-id service through
 * transactOneway, and any other type calls a CallbackServiceClient's service through transact.
 * INSTANCE holds type 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class PseudonymousIdServiceCall implements RemoteCall {
    public static final PseudonymousIdServiceCall INSTANCE;
    // Selects which remote request this call sends.
    private int type;

    private PseudonymousIdServiceCall() {
    }

    static {
        INSTANCE = new PseudonymousIdServiceCall();
    }

    public PseudonymousIdServiceCall(int i) {
        this.type = i;
    }

    @Override
    public final void call(Object obj, Object obj2) throws RemoteException {
        Parcel data;
        switch (this.type) {
            case 0:
                PseudonymousIdClient pseudonymousIdClient = (PseudonymousIdClient) obj;
                // The one-argument PhenotypeCallback keeps type 0, so the reply is decoded with
                // the pseudonymous-id code table.
                PhenotypeCallback phenotypeCallback = new PhenotypeCallback((TaskCompletionSource) obj2);
                PseudonymousIdServiceProxy pseudonymousIdServiceProxy = (PseudonymousIdServiceProxy) pseudonymousIdClient.getService();
                data = pseudonymousIdServiceProxy.obtainParcel();
                ParcelHelper.writeBinder(data, phenotypeCallback);
                // Sent with transactOneway, unlike the default case, which uses transact with the
                // same code 1.
                pseudonymousIdServiceProxy.transactOneway(1, data);
                return;
            default:
                // Here obj must be a CallbackServiceClient; passing a PseudonymousIdClient throws
                // ClassCastException.
                BinderProxy binderProxy = ((CallbackServiceProxy) ((CallbackServiceClient) obj).getService());
                ServiceCallback serviceCallback = new ServiceCallback((TaskCompletionSource) obj2, 3, (char[]) null);
                data = binderProxy.obtainParcel();
                ParcelHelper.writeBinder(data, serviceCallback);
                binderProxy.transact(1, data);
                return;
        }
    }
}
