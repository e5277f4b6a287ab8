// Stand-in for Play services' sign-in logger: writes the sign-in steps to the device log.
package unnamed;

import android.util.Log;

public final class brd {
    public static final brd a = new brd("GoogleSignInCommon");

    private final String tag;

    private brd(String tag) {
        this.tag = tag;
    }

    public void b(String message) {
        Log.v(tag, message);
    }
}
