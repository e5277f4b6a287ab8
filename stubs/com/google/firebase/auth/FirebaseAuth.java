// Stand-in for Firebase Authentication: no auth server can be reached, so it reports signed-out until signIn is given an account of the device, then a user for that account, until signOut.
package com.google.firebase.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.Arrays;

import unnamed.CurrentUser;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The signed-in user, or null while signed out. */
    public CurrentUser e;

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

    public void signOut() {
        this.e = null;
    }
}
