// Stand-in for Play services' auth utility. There is no Play services token server here: the Google accounts come straight from AccountManager, access needs no grant, and a token request fails with AuthException.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.io.IOException;

public final class AuthTokenFetcher {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private AuthTokenFetcher() {
    }

    /** The Google accounts on the device. */
    public static Account[] getAccounts(Context context) throws RemoteException, AccountFetchException, AccountAccessException {
        try {
            return AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
        } catch (SecurityException e) {
            throw new AccountAccessException("No permission to read the accounts", e);
        }
    }

    /** Asks for access to the Google accounts; AccountManager needs no further grant here. */
    public static void requestGoogleAccountsAccess(Context context) throws AuthException, IOException {
        if (context == null) {
            throw new AuthException("No context to request account access from");
        }
    }

    /** Throws when the services are older than minVersion; none are installed here. */
    public static void ensurePlayServicesAvailable(Context context, int minVersion) throws AuthException {
        throw new AuthException("Play services " + minVersion + " or later is not available");
    }

    public static String getToken(Context context, Account account, String scope, Bundle extras) throws AuthException, IOException {
        throw new AuthException("No token service for " + scope);
    }
}
