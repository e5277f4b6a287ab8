/*
 * Requests a token for an account and scope from the auth manager service. execute wraps the
 * binder, writes the account, scope and extras in that order, and sends transaction 5. It then
 * hands the reply Bundle to AuthResults.parseResult. Unlike the accounts operation, it declares
 * its checked exceptions instead of hiding them.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;

public final class GetTokenOperation
        implements ServiceOperation {
    public final Account account;
    public final String scope;
    public final Bundle extras;

    @Override
    public final Object execute(IBinder binder) throws RemoteException, IOException, AuthException {
        Account account = this.account;
        String scope = this.scope;
        Bundle extras = this.extras;
        String[] keys = AuthResults.KEYS;
        BinderProxy proxy;
        if (binder == null) {
            proxy = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
            if (localInterface instanceof AuthManagerProxy) {
                proxy = (AuthManagerProxy) localInterface;
            } else {
                proxy = new AuthManagerProxy(binder);
            }
        }
        Parcel parcel = proxy.obtainParcel();
        // The service reads transaction 5 in a fixed order, so account, scope and extras must be
        // written in this order.
        ParcelHelper.writeTypedObject(parcel, account);
        parcel.writeString(scope);
        ParcelHelper.writeTypedObject(parcel, extras);
        Parcel reply = proxy.transactWithReply(5, parcel);
        Bundle bundle = ParcelHelper.readTypedObject(reply, Bundle.CREATOR);
        reply.recycle();
        // A null reply Bundle becomes an IOException before parsing, so parseResult always
        // receives a Bundle.
        if (bundle == null) {
            throw new IOException("Service call returned null");
        }
        return AuthResults.parseResult(bundle);
    }

    public GetTokenOperation(Account account, String scope, Bundle bundle) {
        this.account = account;
        this.scope = scope;
        this.extras = bundle;
    }
}
