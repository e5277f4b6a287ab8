// Stand-in for Play services' silent sign-in call: signs in with the requested account when the device holds it (android.accounts.AccountManager), else answers that a sign-in is required.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import java.util.Arrays;

public final class SilentSignInCall {
    private final Context context;
    private final GoogleSignInOptions options;
    private GoogleSignInResult result;

    public SilentSignInCall(SignInApiClient client, Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    void run() {
        Account account = options.j;
        if (account == null
                || !Arrays.asList(AccountManager.get(context).getAccountsByType(account.type)).contains(account)) {
            // 4: a sign-in by the user is required.
            result = new GoogleSignInResult(null, new Status(4));
            return;
        }
        // The device account holds no name but its own; no token server can be reached, so the
        // id token is the account's name, valid for an hour.
        GoogleSignInAccount signedIn = new GoogleSignInAccount(account.name, account.name, account.name,
                account.name, System.currentTimeMillis() / 1000L + 3600L, null, null);
        SignInStorage.getInstance(context).save(signedIn, options);
        result = new GoogleSignInResult(signedIn, Status.a);
    }

    GoogleSignInResult result() {
        return result;
    }
}
