// Stand-in for Firebase Authentication: no auth server can be reached, so it reports signed-out until signIn is given an account of the device, then a user for that account, until signOut.
package com.google.firebase.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.Arrays;

import unnamed.AuditApiClient;
import unnamed.CurrentUser;
import unnamed.Task;
import unnamed.GoogleAuthCredential;
import unnamed.AuthResult;
import unnamed.TaskUtils;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The signed-in user, or null while signed out. */
    public CurrentUser e;

    /** The client that requests about a user go to; with no auth service, each call fails. */
    public final AuditApiClient<Object> f = new AuditApiClient<>(null);

    public FirebaseAuth(Object firebaseApp) {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth(null);
        }
        return instance;
    }

    public CurrentUser getCurrentUser() {
        return this.e;
    }

    /** Signs in with an account of the device; an account the device doesn't hold is refused. */
    public CurrentUser signIn(Context context, Account account) {
        if (!Arrays.asList(AccountManager.get(context).getAccounts()).contains(account)) {
            throw new IllegalArgumentException("Not an account of this device: " + account.name);
        }
        this.e = new CurrentUser(Integer.toHexString(account.name.toLowerCase().hashCode()), account.name);
        return this.e;
    }

    /** Refreshes the user's token: no auth server can be reached, so the task fails. */
    public Task<Object> b(CurrentUser user, boolean forceRefresh) {
        return TaskUtils.forException(new IllegalStateException("No auth server can be reached"));
    }

    /**
     * Signs in with a Google credential. The sign-in stand-in (SilentSignInCall) checked the device account and
     * gave its name as the id token; a credential without one is refused.
     */
    public Task<AuthResult> c(GoogleAuthCredential credential) {
        if (credential.idToken == null) {
            return TaskUtils.forException(new IllegalArgumentException("The credential holds no id token"));
        }
        this.e = new CurrentUser(Integer.toHexString(credential.idToken.toLowerCase().hashCode()), credential.idToken);
        return TaskUtils.forResult(new AuthResult());
    }

    public void signOut() {
        this.e = null;
    }
}
