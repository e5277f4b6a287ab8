/*
 * Sends one request for a stored package name to the phenotype service, with the kind of request
 * picked by type. Each call casts obj to the connected PhenotypeClient, wraps the
 * TaskCompletionSource in obj2 in a callback, takes the service proxy from the client and
 * transacts; the callback completes the task when the service answers. Types 1 and 2 build their
 * parcels by hand, and every other type goes through fetchConfigurations.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class PhenotypeServiceCall implements RemoteCall {
    // Selects which remote request this call sends.
    private int type;
    public final String packageName;

    /**
     * Leaves type at 0, so call sends the CURRENT:: prefixed request.
     */
    public PhenotypeServiceCall(String str) {
        this.packageName = str;
    }

    @Override
    public final void call(Object obj, Object obj2) throws RemoteException {
        switch (this.type) {
            case 0:
                String currentName = this.packageName;
                PhenotypeClient phenotypeClient = (PhenotypeClient) obj;
                // Type 1 selects PhenotypeCallback's phenotype code table.
                PhenotypeCallback phenotypeCallback = new PhenotypeCallback((TaskCompletionSource) obj2, 1);
                PhenotypeServiceProxy phenotypeServiceProxy = (PhenotypeServiceProxy) phenotypeClient.getService();
                // The capacity covers the 9-character prefix plus the name; for "abc" it is 12,
                // and the sent string is CURRENT::abc. A null name becomes "null" in both the
                // length and the appended text.
                int length = String.valueOf(currentName).length();
                StringBuilder stringBuilder = new StringBuilder(length + 9);
                stringBuilder.append("CURRENT::").append(currentName);
                phenotypeServiceProxy.fetchConfigurations(phenotypeCallback, stringBuilder.toString());
                return;
            case 1:
                String requestName = this.packageName;
                BinderProxy binderProxy = ((PhenotypeServiceProxy) ((PhenotypeClient) obj).getService());
                // Case 1 answers through a ServiceCallback rather than a PhenotypeCallback and
                // uses transaction code 3.
                ServiceCallback serviceCallback = new ServiceCallback((TaskCompletionSource) obj2, 1);
                Parcel requestData = binderProxy.obtainParcel();
                ParcelHelper.writeBinder(requestData, serviceCallback);
                requestData.writeString(requestName);
                binderProxy.transact(3, requestData);
                return;
            case 2:
                String queryName = this.packageName;
                PhenotypeClient phenotypeClient2 = (PhenotypeClient) obj;
                PhenotypeCallback phenotypeCallback2 = new PhenotypeCallback((TaskCompletionSource) obj2, 1);
                binderProxy = (PhenotypeServiceProxy) phenotypeClient2.getService();
                Parcel queryData = binderProxy.obtainParcel();
                // Writes the callback, the name, an empty string and a null string in that order
                // before transaction code 11; the order must match what code 11 expects.
                ParcelHelper.writeBinder(queryData, phenotypeCallback2);
                queryData.writeString(queryName);
                queryData.writeString("");
                queryData.writeString(null);
                binderProxy.transact(11, queryData);
                return;
            default:
                // Other types send the plain name, without a prefix, through fetchConfigurations.
                String fetchName = this.packageName;
                PhenotypeClient phenotypeClient3 = (PhenotypeClient) obj;
                PhenotypeCallback phenotypeCallback3 = new PhenotypeCallback((TaskCompletionSource) obj2, 1);
                ((PhenotypeServiceProxy) phenotypeClient3.getService()).fetchConfigurations(phenotypeCallback3, fetchName);
                return;
        }
    }

    public PhenotypeServiceCall(String str, int i) {
        this.type = i;
        this.packageName = str;
    }
}
