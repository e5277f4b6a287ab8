/*
 * Asks the auth manager service for the "com.google" accounts that have the given features and
 * returns them as an Account array. execute wraps the binder, puts the account type and features
 * in a request Bundle, sends transaction 6, and unpacks the "accounts" array from the reply
 * Bundle. Any failure leaves as an exception that is not declared, including the IOException
 * raised when no result arrives.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

public final class GetAccountsOperation
        implements ServiceOperation {
    public final String[] features;

    @Override
    public final Object execute(IBinder binder) {
        try {
            String[] features = this.features;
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
            Bundle request = new Bundle();
            request.putString("accountType", "com.google");
            request.putStringArray("account_features", features);
            Parcel parcel = proxy.obtainParcel();
            ParcelHelper.writeTypedObject(parcel, request);
            Parcel reply = proxy.transactWithReply(6, parcel);
            Bundle result = ParcelHelper.readTypedObject(reply, Bundle.CREATOR);
            // The reply parcel is recycled only after the Bundle has been read from it.
            reply.recycle();
            if (result != null) {
                Parcelable[] parcelableArray = result.getParcelableArray("accounts");
                if (parcelableArray != null) {
                    // Each element is cast to Account. An element of another type throws
                    // ClassCastException, which leaves through the catch below.
                    Account[] accounts = new Account[parcelableArray.length];
                    for (int i = 0; i < parcelableArray.length; i++) {
                        accounts[i] = (Account) parcelableArray[i];
                    }
                    return accounts;
                }
            }
            // Reached when the reply Bundle or its "accounts" entry is null.
            throw new IOException("Receive null result from service call.");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public GetAccountsOperation(String[] strArr) {
        this.features = strArr;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
