// Stand-in for Play services' reader of the account service's answers: the account types that it serves and the token, or the error, in an answer bundle.
package unnamed;

import android.os.Bundle;

import java.io.IOException;

public final class AuthResults {
    /** The account types that the account service signs in. */
    public static final String[] KEYS = {"com.google"};

    private AuthResults() {
    }

    /** The token of the answer; an answer without one fails with its error text. */
    public static Object parseResult(Bundle bundle) throws IOException, AuthException {
        String token = bundle.getString("authtoken");
        if (token != null) {
            return token;
        }
        String error = bundle.getString("Error");
        if (error == null) {
            throw new IOException("Invalid result from the account service");
        }
        throw new AuthException(error);
    }
}
