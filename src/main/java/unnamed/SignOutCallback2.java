/*
 * Runs when the logout task completes and acts the same way whether or not it succeeded: it clears
 * the cached gears, then fetches the user named by helper.currentAccountName and chains a
 * SignInResultCallback to that task.
 */
package unnamed;

import com.google.jacquard.app.utils.AccountSignInHelper;

/**
 * Called after the call to signOut
 */
public final class SignOutCallback2 implements OnCompleteListener {
    public final AccountSwitchListener switcher;


    public SignOutCallback2(AccountSwitchListener accountSwitchListener) {
        switcher = accountSwitchListener;
    }

    @Override
    public final void a(Task task) {
        AccountSwitchListener listener = this.switcher;
        FileLogger.logDebug(AccountSignInHelper.tag, "User signed out successfully");
        // The previous account's gears are cleared before the new account is signed in.
        GearManager.getInstance().clearGears();
        AccountSignInHelper accountSignInHelper = listener.helper;
        FileLogger.logVerbose(AccountSignInHelper.tag, "User Signin is started");
        JacquardUtils.checkDebugBuild();
        // This relies on AccountSwitchListener having stored the new name in currentAccountName
        // before it started the logout.
        accountSignInHelper.sessionStore.fetchUserById(accountSignInHelper.currentAccountName)
                .addOnCompleteListener(new SignInResultCallback(accountSignInHelper));
    }
}
