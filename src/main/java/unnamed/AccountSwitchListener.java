/*
 * Reacts to account events on behalf of an AccountSignInHelper whose fields it reads and writes. A
 * loaded model reloads the account list. A change to a different account runs the first half of a
 * switch: it checks connectivity, shows progress, saves the new account name and display name, and
 * logs out. The SignOutCallback2 attached to the logout task then signs the new account in. Going
 * offline aborts the switch before anything is saved.
 */
package unnamed;

import android.widget.Toast;

import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.R;
import com.google.jacquard.app.utils.AccountSignInHelper;

/* Callbacks for data updates. */
public final class AccountSwitchListener extends AccountsObserver {
    final AccountSignInHelper helper;

    public AccountSwitchListener(AccountSignInHelper accountSignInHelper) {
        helper = accountSignInHelper;
    }

    /**
     * Called when the account model is loaded.
     */
    @Override
    public final void onModelLoaded() {
        FileLogger.logVerbose(AccountSignInHelper.tag, "Account model is loaded");
        helper.loadAccounts();
    }

    /**
     * Switches to the chosen account when it differs from the signed in one.
     *
     * @param eventInfo the chosen account
     */
    @Override
    public final void onAccountChanged(Object eventInfo, Object obj1, Object obj2) {
        // eventInfo must be a DeviceOwner or null. A null value, or the same account name ignoring case,
        // only gets logged.
        DeviceOwner deviceOwner = (DeviceOwner) eventInfo;
        // A switch needs a non-null owner whose name differs from the current one when case is
        // ignored; any other case falls through to the final log.
        if (deviceOwner != null && !deviceOwner.accountName.equalsIgnoreCase(helper.currentAccountName)) {
            FileLogger.logDebug(AccountSignInHelper.tag, "User changed the account");
            // When offline, a toast is shown only if a callback and a live activity exist. The
            // accounts are then reloaded, and the saved account stays as it was.
            if (!LocationSettingsUtils.isOnline(this.helper.hostActivity.getApplicationContext())) {
                if (this.helper.signInCallback != null) {
                    FileLogger.logVerbose(AccountSignInHelper.tag, "User is Not Online");
                    MainActivity mainActivity = this.helper.signInCallback.activityRef.get();
                    if (mainActivity != null) {
                        FileLogger.logDebug("MainActivity", "Showing a Toast message for now");
                        Toast.makeText(mainActivity, mainActivity.getString(R.string.user_signin_failed), Toast.LENGTH_SHORT).show();
                    }
                }
                this.helper.loadAccounts();
                return;
            }
            FileLogger.logVerbose(AccountSignInHelper.tag, "Account Switch is starting.");
            SwitchAccountHandler switchAccountHandler = this.helper.signInCallback;
            if (switchAccountHandler != null) {
                MainActivity mainActivity2 = switchAccountHandler.activityRef.get();
                // The progress fragment is shown only on an activity that is neither finishing nor
                // destroyed.
                if (mainActivity2 != null && !mainActivity2.isFinishing() && !mainActivity2.isDestroyed()) {
                    mainActivity2.showFragment("accountswitchprogress");
                }
            }
            AccountSignInHelper accountSignInHelper = this.helper;
            // The new name has to be in place before logout, because SignOutCallback2 reads
            // currentAccountName to fetch the next user.
            accountSignInHelper.currentAccountName = deviceOwner.accountName;
            accountSignInHelper.accountPrefs.store.setAccountSaved(accountSignInHelper.currentAccountName);
            this.helper.accountPrefs.store.setAccountDisplayName(deviceOwner.displayName);
            Task<Void> signOut = this.helper.sessionStore.logout();
            // The sign-in chain is attached first, so it is registered before the session-end
            // listener.
            signOut.addOnCompleteListener(new SignOutCallback2(this));
            // The ride services of the account signed out end with its session.
            if (switchAccountHandler != null && switchAccountHandler.activityRef.get() != null) {
                signOut.addOnCompleteListener(new SessionEndListener(switchAccountHandler.activityRef.get()));
            }
            return;
        }
        FileLogger.logDebug(AccountSignInHelper.tag, "user choose the already signed in Account");
    }
}
