// Stand-in for Play services' GoogleSignInAccount: the account that the user signed in with and what is known of it.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public final class GoogleSignInAccount {
    public final String b;
    /** The id token. */
    public final String c;
    /** The email address, which is also the device account's name. */
    public final String d;
    /** The display name. */
    public final String e;
    /** When the id token expires, in seconds since the epoch. */
    public final long h;
    /** The given name. */
    public final String k;
    /** The family name. */
    public final String l;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName,
            long expirationTimeSecs, String givenName, String familyName) {
        this.b = id;
        this.c = idToken;
        this.d = email;
        this.e = displayName;
        this.h = expirationTimeSecs;
        this.k = givenName;
        this.l = familyName;
    }

    /** The device account that was signed in with, or null without an email address. */
    public Account a() {
        return this.d == null ? null : new Account(this.d, "com.google");
    }
}
