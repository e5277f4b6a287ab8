// Stand-in for Play services' GoogleSignInOptions.Builder: the scopes, id token request, server client id and account of a sign-in.
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInOptionsBuilder {
    /** The scopes asked for. */
    public final Set<Scope> scopes;
    /** Whether an id token is asked for. */
    public boolean requestIdToken;
    /** The server client id that the id token is for. */
    public String serverClientId;
    /** The account to sign in with. */
    public Account account;
    private final boolean forceFresh;

    public GoogleSignInOptionsBuilder(GoogleSignInOptions options) {
        this.scopes = new HashSet<>(options.b());
        this.requestIdToken = options.k;
        this.serverClientId = options.n;
        this.account = options.j;
        this.forceFresh = options.l;
    }

    public GoogleSignInOptions build() {
        return new GoogleSignInOptions(scopes, account, requestIdToken, forceFresh, serverClientId);
    }
}
