/*
 * Connects to the phenotype remote service. The base GmsServiceClient is configured through the
 * overridden descriptor, bind action, minimum version and required features. asInterface wraps the
 * bound binder in a PhenotypeServiceProxy, which service calls then use.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class PhenotypeClient extends GmsServiceClient {
    public PhenotypeClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 51, clientSettings, connectionCallbacks, failedListener);
    }

    @Override
    protected final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // A local interface is reused only when it already is a PhenotypeServiceProxy. Otherwise,
        // including when queryLocalInterface returns null, the binder is wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        return queryLocalInterface instanceof PhenotypeServiceProxy ? (PhenotypeServiceProxy) queryLocalInterface : new PhenotypeServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return PhenotypeFeatures.allFeatures;
    }

    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    @Override
    protected final String getServiceInterfaceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    protected final String getServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
