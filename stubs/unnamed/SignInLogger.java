// Stand-in for Play services' sign-in logger: writes the sign-in steps to the device log.
package unnamed;

import android.util.Log;

public final class SignInLogger {
    public static final SignInLogger INSTANCE = new SignInLogger("GoogleSignInCommon");

    private final String tag;

    private SignInLogger(String tag) {
        this.tag = tag;
    }

    public void verbose(String message) {
        Log.v(tag, message);
    }
}
