/*
 * Watches the device's account list and signs the app out when the account it is signed in with is
 * gone. Before API 26 the change arrives as a LOGIN_ACCOUNTS_CHANGED broadcast, which is handed to
 * an AccountFetchRunnable on a new thread. From API 26 on, an AccountAccessRunnable starts on its
 * own thread and the listener is registered with AccountManager directly.
 */
package com.google.jacquard.app.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import unnamed.AccountAccessRunnable;
import unnamed.AccountFetchRunnable;
import unnamed.AppRef;
import unnamed.Authenticator2;
import unnamed.FileLogger;
import unnamed.GearConfigManager;
import unnamed.UnderscoreJoiner;

public final class AccountUpdateListener implements OnAccountsUpdateListener {
  public static final String TAG = AccountUpdateListener.class.getSimpleName();
  private final AppRef presenter;

  public static void registerAccountListener(Context context, AppRef appRef) {
    if (Build.VERSION.SDK_INT < 26) {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("android.accounts.LOGIN_ACCOUNTS_CHANGED");
      context.registerReceiver(new LoginAccountsChangedReceiver(new AccountUpdateListener(appRef)), intentFilter);
      return;
    }
    new Thread(new AccountAccessRunnable(context)).start();
    // A null handler makes AccountManager deliver callbacks on the main thread, and false skips an
    // immediate callback with the current accounts.
    AccountManager.get(context).addOnAccountsUpdatedListener(new AccountUpdateListener(appRef), null, false);
  }

  @Override
  public final void onAccountsUpdated(Account[] accounts) {
    Authenticator2 authenticator = GearConfigManager.instance.dataStore.value;
    // No check runs when the login state is 2 or when the session has no email.
    if (authenticator.getLoginState() == 2) {
      return;
    }
    String email = authenticator.getSession().getEmail();
    if (TextUtils.isEmpty(email)) {
      return;
    }
    // Matching ignores letter case, so an account whose name differs from the email only in case
    // still counts as the signed-in one.
    for (Account account : accounts) {
      if (account.name.equalsIgnoreCase(email)) {
        FileLogger.logDebug(TAG, "SignedAccount is not removed");
        return;
      }
    }
    FileLogger.logDebug(TAG, "SignedAccount is removed now");
    // Sign-out clears the saved signed-in flag, account and display name before logging out of the
    // authenticator, then posts an UnderscoreJoiner to the Bluetooth state handler.
    AppRef appRef = this.presenter;
    appRef.app.preferences.setSignedIn(false);
    appRef.app.preferences.setAccountSaved("");
    appRef.app.preferences.setAccountDisplayName("");
    GearConfigManager.instance.dataStore.value.logout();
    appRef.app.bluetoothStateHandler.post(new UnderscoreJoiner());
  }

  private AccountUpdateListener(AppRef appRef) {
    this.presenter = appRef;
  }

  public static class LoginAccountsChangedReceiver extends BroadcastReceiver {
    public final AccountUpdateListener listener;

    private LoginAccountsChangedReceiver() {
      listener = null;
    }

    public LoginAccountsChangedReceiver(AccountUpdateListener accountUpdateListener) {
      this.listener = accountUpdateListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
      if ("android.accounts.LOGIN_ACCOUNTS_CHANGED".equals(intent.getAction())) {
        new Thread(new AccountFetchRunnable(this, context)).start();
      }
    }
  }
}
