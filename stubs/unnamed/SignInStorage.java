// Stand-in for Play services' sign-in storage: the account signed in with in this process and the options it was signed in with; none until a sign-in succeeds.
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInStorage {
    private static final SignInStorage instance = new SignInStorage();

    private GoogleSignInAccount account;
    private GoogleSignInOptions options;

    private SignInStorage() {}

    public static SignInStorage getInstance(Context context) {
        return instance;
    }

    /** The saved account, or null while signed out. */
    public synchronized GoogleSignInAccount getSavedAccount() {
        return account;
    }

    /** The options of the saved sign-in, or null while signed out. */
    public synchronized GoogleSignInOptions getSavedOptions() {
        return options;
    }

    synchronized void save(GoogleSignInAccount account, GoogleSignInOptions options) {
        this.account = account;
        this.options = options;
    }

    synchronized void clear() {
        this.account = null;
        this.options = null;
    }
}
