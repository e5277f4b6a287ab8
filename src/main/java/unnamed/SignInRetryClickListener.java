/*
 * Handles buttons of SignInFragment's sign-in error dialogs, with the effect chosen by an action
 * code fixed at construction. Codes 0 and 1 go back through the fragment's charging tips listener.
 * Code 2 and any other code dismiss the error dialog and retry sign-in for the selected account.
 */
package unnamed;

import android.view.View;

public final class SignInRetryClickListener implements View.OnClickListener {
    public final SignInFragment fragment;
    private int action;

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0: {
                SignInFragment fragment = this.fragment;
                // Code 0 also requires the fragment to be attached and to have a host context.
                // Code 1 only checks that the listener exists.
                if (!fragment.detached && fragment.getHostContext() != null && fragment.getChargingTipsListener() != null) {
                    fragment.getChargingTipsListener().goBack();
                }
                break;
            }
            case 1: {
                OnboardingBaseFragment fragment2 = this.fragment;
                if (fragment2.getChargingTipsListener() != null) {
                    fragment2.getChargingTipsListener().goBack();
                }
                break;
            }
            case 2: {
                FileLogger.logWarning("SignInFragment", "User tapped Try Again on no-internet box");
                FileLogger.logDebug("SignInFragment", "attemptSignIn() recursive call to attemptSignIn()");
                // The dialog is dismissed before retrySignIn runs, and signIn then starts again
                // with the same selectedAccountId. Code 2 differs from the default case only in
                // its logging.
                fragment.errorDialog.dismiss();
                SignInFragment.retrySignIn(fragment);
                fragment.signIn(fragment.selectedAccountId);
                break;
            }
            default: {
                fragment.errorDialog.dismiss();
                SignInFragment.retrySignIn(fragment);
                fragment.signIn(fragment.selectedAccountId);
                break;
            }
        }
    }

    public SignInRetryClickListener(SignInFragment fragment) {
        this.fragment = fragment;
    }

    public SignInRetryClickListener(SignInFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public SignInRetryClickListener(SignInFragment fragment, int action, byte[] marker) {
        this.action = action;
        this.fragment = fragment;
    }

    public SignInRetryClickListener(SignInFragment fragment, int action, char[] marker) {
        this.action = action;
        this.fragment = fragment;
    }
}
