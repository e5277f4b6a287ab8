package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The remote pseudonymous id service; PseudonymousIdServiceCall writes its requests. */
public final class PseudonymousIdServiceProxy extends BinderProxy implements IInterface {
    public PseudonymousIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.pseudonymous.internal.IPseudonymousIdService");
    }
}
