// Stand-in for Play services' GoogleSignInOptions.Builder: the scopes, id token request, server client id and account of a sign-in.
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public final class bqr {
    /** The scopes asked for. */
    public final Set<Scope> a;
    /** Whether an id token is asked for. */
    public boolean b;
    /** The server client id that the id token is for. */
    public String c;
    /** The account to sign in with. */
    public Account d;
    private final boolean forceFresh;

    public bqr(GoogleSignInOptions options) {
        this.a = new HashSet<>(options.b());
        this.b = options.k;
        this.c = options.n;
        this.d = options.j;
        this.forceFresh = options.l;
    }

    public GoogleSignInOptions a() {
        return new GoogleSignInOptions(a, d, b, forceFresh, c);
    }
}
