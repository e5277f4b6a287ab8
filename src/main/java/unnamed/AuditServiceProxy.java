/*
 * Wraps a binder for the audit service, so calls carry its interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuditServiceProxy extends BinderProxy
        implements IInterface {
    public AuditServiceProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.audit.internal.IAuditService");
    }
}
