/*
 * Completes a Firebase sign-in attempt for a given account name on behalf of SignInFragment.
 * Success logs the result, sends an analytics event, calls saveCountSuggestions on the app context
 * and asks the cloud sync manager to load the user. Failure first clears the loading flag. It then
 * either relaunches an interactive Google sign-in, when the exception is an ApiException with
 * status code 4, or shows the network error while the fragment is still attached. Both failure
 * paths end by logging the exception.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.jacquard.app.JQAbilityApplication;

public final class FirebaseSignInListener implements OnCompleteListener {
    public final SignInFragment fragment;
    public final String accountName;

    @Override
    public final void onComplete(final Task task) {
        SignInFragment fragment = this.fragment;
        String account = this.accountName;
        if (task.isSuccessful()) {
            FileLogger.logDebug("SignInFragment", "Firebase SignIn is successful. ");
            fragment.garmentStore.onTagEvent(AnalyticsEvent.create(
                    "",
                    "",
                    "",
                    "SIG_SIGNIN_RESULT",
                    "Success",
                    null));
            JacquardUtils.saveCountSuggestions(JQAbilityApplication.appContext);
            // The signed-in user's cloud data loads next; the fragment goes on at its INIT_DONE.
            ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).loadUser();
        } else {
            FileLogger.logDebug("SignInFragment", "Firebase SignIn Failed ");
            DrawerBinding drawerBinding = fragment.binding;
            if (drawerBinding != null) {
                // Loading stops on failure. binding can be null once the view is gone.
                drawerBinding.model.loading.set(false);
            }
            Exception taskException = task.getException();
            if ((taskException instanceof ApiException) && ((((ApiException) taskException).status.statusCode == 4))) {
                FileLogger.logDebug("SignInFragment", "Starting intent");
                Intent intentSignIn;
                // The client is built for the same account name this listener was created with, so
                // the relaunched flow targets that account.
                GoogleSignInClient signClient = ((LoginAuthenticator) fragment.controller).session.buildClient(account);
                Context mContext = signClient.context;
                // The sign-in mode minus one picks the intent. Case 2 gets the fallback intent
                // with the APPAUTH action, case 3 the plain intent built from the options, and any
                // other value an intent with the NO_IMPL action.
                switch (signClient.getSignInMode() - 1) {
                    case 2:
                        GoogleSignInOptions googleSignInOptions = signClient.options;
                        SignInIntents.logger.logDebug("getFallbackSignInIntent()");
                        intentSignIn = SignInIntents.buildIntent(mContext, googleSignInOptions);
                        intentSignIn.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    case 3:
                        intentSignIn = SignInIntents.buildIntent(mContext, signClient.options);
                        break;
                    default:
                        GoogleSignInOptions googleSignInOptions2 = signClient.options;
                        SignInIntents.logger.logDebug("getNoImplementationSignInIntent()");
                        intentSignIn = SignInIntents.buildIntent(mContext, googleSignInOptions2);
                        intentSignIn.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                }
                // A detached fragment throws IllegalStateException here; the result comes back to
                // SignInFragment.onActivityResult with request code 1111.
                fragment.startActivityForResult(intentSignIn, 1111);
            } else if (!fragment.detached) {
                fragment.checkNetworkAndShowError(false);
            }
            // Runs on both failure paths, after the sign-in intent is started or the error is
            // shown.
            FileLogger.logErrorWithException("SignInFragment", "Firebase SignIn Failed ", task.getException());
        }
    }

    public FirebaseSignInListener(SignInFragment fragment, String accountName) {
        this.fragment = fragment;
        this.accountName = accountName;
    }
}
