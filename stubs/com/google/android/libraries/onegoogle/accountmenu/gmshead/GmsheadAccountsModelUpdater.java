// Stand-in for the OneGoogle GmsheadAccountsModelUpdater: no account data service can be reached, so it reports the device's accounts (android.accounts.AccountManager) each time the host starts or a refresh is asked for.
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Arrays;
import java.util.List;

public class GmsheadAccountsModelUpdater implements LifecycleObserver {
    /** The main-thread handler that model updates are posted to. */
    public static final Handler a = new Handler(Looper.getMainLooper());

    /** Told of the accounts on the device, on the main thread. */
    public interface AccountsListener {
        void onAccountsLoaded(List<Account> accounts);
    }

    private final Context context;
    private final AccountsListener listener;

    public GmsheadAccountsModelUpdater(Context context, AccountsListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** Refreshes the model: reads the device's accounts and hands them to the listener. */
    public void h() {
        final List<Account> accounts;
        try {
            accounts = Arrays.asList(AccountManager.get(context).getAccounts());
        } catch (SecurityException e) {
            return;
        }
        a.post(new Runnable() {
            @Override
            public void run() {
                listener.onAccountsLoaded(accounts);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        h();
    }
}
