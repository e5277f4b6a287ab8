// Stand-in for Play services' sign-in intent builder: the interactive sign-in becomes the device's own account chooser, limited to Google accounts and preselecting the account of the options.
package unnamed;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInIntents {
    /** Writes the sign-in steps to the device log. */
    public static final class Logger {
        public void logDebug(String message) {
            Log.d("SignInIntents", message);
        }
    }

    public static final Logger logger = new Logger();

    private SignInIntents() {
    }

    public static Intent buildIntent(Context context, GoogleSignInOptions options) {
        return AccountManager.newChooseAccountIntent(options.j, null, new String[] {"com.google"},
                null, null, null, null);
    }
}
