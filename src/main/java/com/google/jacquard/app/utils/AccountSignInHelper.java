/*
 * Matches the account name saved in preferences against the accounts listed by the account model,
 * selects the match and asks the main activity to refresh on its UI thread. The constructor reads
 * the saved name and the shared stores; onUpdate waits for an INIT_DONE update to report a
 * completed account switch; onDestroy detaches the helper from the service store and the account
 * model. loadAccounts needs accountModel to be assigned beforehand, since nothing in this class
 * assigns it.
 */
package com.google.jacquard.app.utils;

import android.text.TextUtils;

import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;
import com.google.jacquard.app.MainActivity;

import java.util.List;

import unnamed.AccountMenuComponent;
import unnamed.AccountUpdateState;
import unnamed.AccountsObserver;
import unnamed.ActivityLifecycleListener;
import unnamed.AnalyticsCallbacks;
import unnamed.AnalyticsManager;
import unnamed.Authenticator2;
import unnamed.BaseActivity;
import unnamed.DataType2;
import unnamed.DataUpdateListener;
import unnamed.DeviceOwner;
import unnamed.FileLogger;
import unnamed.GearConfigManager;
import unnamed.MainActivityRunnable;
import unnamed.PreferencesHolder;
import unnamed.SwitchAccountHandler;

/** Keeps the signed-in account in sync with the accounts on the device. */
public class AccountSignInHelper implements DataUpdateListener, ActivityLifecycleListener {

  public static final String tag = AccountSignInHelper.class.getSimpleName();
  public SwitchAccountHandler signInCallback;
  public BaseActivity hostActivity;
  public GmsheadAccountsModelUpdater accountsModelUpdater;
  public AccountMenuComponent<DeviceOwner> accountModel;

  /**
   * Empty means no account is matched; loadAccounts resets it to empty when the saved account is
   * no longer on the device.
   */
  public String currentAccountName = "";
  public PreferencesHolder accountPrefs;
  public AnalyticsCallbacks authManager;
  public AccountsObserver accountListener;
  public Authenticator2 sessionStore;

  public AccountSignInHelper(BaseActivity activity, SwitchAccountHandler mainActivity) {
    this.signInCallback = mainActivity;
    this.hostActivity = activity;
    sessionStore = GearConfigManager.instance.dataStore.value;
    accountPrefs = new PreferencesHolder(activity.getApplicationContext());
    authManager = AnalyticsManager.getInstance(activity.getApplicationContext());
    // Starts from the name saved in preferences; loadAccounts later replaces it with the device's
    // own spelling of the match.
    currentAccountName = accountPrefs.store.getAccountSaved();
  }

  @Override
  public final void onDestroy() {
    // Removing the listener here as well as in onUpdate covers the case where the helper is
    // destroyed before INIT_DONE arrives.
    GearConfigManager.instance.serviceStore.data.removeListener(this);
    if (accountListener != null) {
      // accountModel must be non-null whenever accountListener is set, since it is used here
      // without a check.
      accountModel.model.removeObserver(accountListener);
      accountListener = null;
    }
    hostActivity = null;
  }

  @Override
  public final void onUpdate(DataType2 dataType) {
    // Unregisters once INIT_DONE arrives; updates of other types before it leave the listener in
    // place.
    if (dataType == DataType2.INIT_DONE) {
      GearConfigManager.instance.serviceStore.data.removeListener(this);
    }

    // Capacity 11 is the length of "onUpdate # "; for INIT_DONE it is 11 + 9 = 20, giving
    // "onUpdate # INIT_DONE", and a null type logs as "onUpdate # null".
    FileLogger.logDebug(
        tag, new StringBuilder(11 + String.valueOf(dataType).length()).append("onUpdate # ").append(dataType).toString());
    // Reports success only for INIT_DONE and only when a callback was given; other types are just
    // logged.
    if (dataType == DataType2.INIT_DONE && signInCallback != null) {
      FileLogger.logVerbose(tag, "Firebase login is Successful.");
      signInCallback.completeSwitchAccount(true);
    }
  }

  public final void loadAccounts() {
    AccountUpdateState model = accountModel.model;

    // Returning early leaves currentAccountName and the selection unchanged until the model is
    // available.
    if (model == null) {
      FileLogger.logDebug(tag, "Account model is not yet loaded");
      return;
    }

    List<DeviceOwner> accounts = model.getAccounts();
    DeviceOwner matchingAccount = null;
    // Comparison ignores case and the first match wins, so a saved "abc" selects a device account
    // named "ABC".
    for (DeviceOwner account : accounts) {
      if (account.accountName.equalsIgnoreCase(currentAccountName)) {
        matchingAccount = account;
        break;
      }
    }

    if (matchingAccount != null) {
      // Adopts the device's spelling, so in that example currentAccountName becomes "ABC".
      currentAccountName = matchingAccount.accountName;
      model.setSelectedAccount(matchingAccount);
      // A stored display name is never overwritten; it is filled only when empty or null, which
      // TextUtils.isEmpty treats alike.
      if (TextUtils.isEmpty(accountPrefs.store.getAccountDisplayName())) {
        accountPrefs.store.setAccountDisplayName(matchingAccount.displayName);
      }
    } else {
      currentAccountName = "";
      FileLogger.logDebug(tag, "Current Account is removed from Device");
    }
    // The main activity is notified whether or not a match was found, so signInCallback must be
    // non-null here.
    SwitchAccountHandler callback = signInCallback;
    FileLogger.logDebug("MainActivity", "Accounts are loaded now");
    MainActivity activity = callback.activityRef.get();
    // activityRef is a weak reference, so the runnable is posted only while the activity is still
    // reachable.
    if (activity != null) {
      activity.runOnUiThread(new MainActivityRunnable(activity));
    }
  }

  /**
   * These lifecycle events need no work; only onDestroy releases listeners and references.
   */
  @Override
  public final void onCreate() {
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onPause() {
  }

  @Override
  public final void onStop() {
  }
}
