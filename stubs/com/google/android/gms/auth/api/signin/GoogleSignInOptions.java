// Stand-in for Play services' GoogleSignInOptions: what a sign-in asks for (scopes, an account, an id token for a server).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class GoogleSignInOptions {
    /** The scope that asks for the user's email address. */
    public static final Scope b = new Scope("email");
    /** The default sign-in: the user's id and basic profile. */
    public static final GoogleSignInOptions f =
            new GoogleSignInOptions(Collections.singleton(new Scope("profile")), null, false, false, null);

    private final ArrayList<Scope> scopes;
    /** The account to sign in with, or null to let the user pick one. */
    public final Account j;
    /** Whether an id token is asked for. */
    public final boolean k;
    /** Whether a fresh sign-in is forced instead of reusing a saved one. */
    public final boolean l;
    /** The server client id that the id token is for. */
    public final String n;

    public GoogleSignInOptions(Collection<Scope> scopes, Account account, boolean idTokenRequested,
            boolean forceFresh, String serverClientId) {
        this.scopes = new ArrayList<>(scopes);
        this.j = account;
        this.k = idTokenRequested;
        this.l = forceFresh;
        this.n = serverClientId;
    }

    /** The scopes asked for. */
    public ArrayList<Scope> b() {
        return new ArrayList<>(this.scopes);
    }
}
