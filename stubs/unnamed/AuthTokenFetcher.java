// Stand-in for Play services' auth utility. There is no Play services token server here: the Google accounts come straight from AccountManager, access needs no grant, the services that the app calls answer through their stand-ins, an account's id is its name (as the sign-in stand-in gives it), and any other token request fails with AuthException.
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

    /** Throws when the services are older than minVersion; their stand-ins here answer any version. */
    public static void ensurePlayServicesAvailable(Context context, int minVersion) throws AuthException {
    }

    /** The account id ("^^_account_id_^^") of an account on the device; no other token is served. */
    public static String getToken(Context context, Account account, String scope, Bundle extras) throws AuthException, IOException {
        if ("^^_account_id_^^".equals(scope)) {
            for (Account onDevice : AccountManager.get(context).getAccountsByType(account.type)) {
                if (onDevice.name.equals(account.name)) {
                    return account.name;
                }
            }
            throw new AuthException("No account " + account.name + " on the device");
        }
        throw new AuthException("No token service for " + scope);
    }
}
