/*
 * Wraps a binder for the auth manager service, which the token and account operations call
 * through.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthManagerProxy
        extends BinderProxy
        implements IInterface {
    public AuthManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.auth.IAuthManagerService");
    }
}
