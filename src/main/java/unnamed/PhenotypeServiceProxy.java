/*
 * Acts as the client-side proxy for the phenotype service. fetchConfigurations writes the callback
 * binder, then the string, and sends them as transaction code 5.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class PhenotypeServiceProxy extends BinderProxy implements IInterface {
    public PhenotypeServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }

    public final void fetchConfigurations(PhenotypeCallback phenotypeCallback, String str) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeBinder(data, phenotypeCallback);
        data.writeString(str);
        transact(5, data);
    }
}
