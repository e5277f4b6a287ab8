/*
 * Completes the sign-in step of an account switch. On success it registers the helper as a
 * listener on the data service, loads the user and reports a SIG_SIGNIN_RESULT success event. On
 * failure it shows a toast, tells the switch handler the switch failed when one is set, and
 * reports the task's exception.
 */
package unnamed;

import android.widget.Toast;

import com.google.jacquard.app.R;
import com.google.jacquard.app.utils.AccountSignInHelper;

/**
 * Called after the call to signIn
 */
public final class SignInResultCallback implements OnCompleteListener {
    public final AccountSignInHelper helper;


    public SignInResultCallback(AccountSignInHelper accountSignInHelper) {
        helper = accountSignInHelper;
    }

    @Override
    public final void a(Task task) {
        AccountSignInHelper accountSignInHelper = this.helper;
        if (task.isSuccessful()) {
            // The helper is registered as a listener before loadUser is called.
            GearConfigManager.instance.serviceStore.data.addListener(accountSignInHelper);
            ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).loadUser();
            accountSignInHelper.authManager.onTagEvent(AnalyticsEvent
                    .create("", "", "", "SIG_SIGNIN_RESULT", "Success", null));
            return;
        }
        Toast.makeText(accountSignInHelper.hostActivity.getApplicationContext(), R.string.user_signout_fail_warning, Toast.LENGTH_SHORT).show();
        // Without a switch handler, the failure only produces the toast and the error report.
        if (accountSignInHelper.signInCallback != null) {
            FileLogger.logVerbose(AccountSignInHelper.tag, "User Login is failed.");
            accountSignInHelper.signInCallback.completeSwitchAccount(false);
        }
        ErrorReporter.report(task.getException());
    }
}
