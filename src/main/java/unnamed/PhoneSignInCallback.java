/*
 * Handles a phone verification response. When a temporary proof is present, it reports a failure
 * with status code 17025 together with a PhoneCredentialData built from the phone number and the
 * proof. Otherwise it builds a token and completes sign-in with provider "phone".
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

final class PhoneSignInCallback implements ApiCallback {
    final PhoneVerifyCallback verifyCallback;
    final ApiCallback next;

    public PhoneSignInCallback(PhoneVerifyCallback verifyCallback, ApiCallback next) {
        this.verifyCallback = verifyCallback;
        this.next = next;
    }

    @Override
    public final void onFailure(String str) {
        next.onFailure(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        PhoneVerifyResponse response = (PhoneVerifyResponse) obj;
        // A non-empty temporaryProof takes the failure-with-credential path, and no sign-in
        // happens.
        if (!TextUtils.isEmpty(response.temporaryProof)) {
            Status status = new Status(17025);
            AuthResponder target = verifyCallback.responder;
            String str = response.phoneNumber;
            String str2 = response.temporaryProof;
            PhoneCredentialData credentialInfo = new PhoneCredentialData(null, null, false, str, true, str2, null);
            // A RemoteException from the binder callback is only logged; the method then returns
            // without rethrowing.
            try {
                target.callbacks.onFailureWithCredential(status, credentialInfo);
            } catch (RemoteException e) {
                target.logger.logError("RemoteException when sending failure result.", e);
            }
        } else {
            // The token lifetime comes from the response's expiresIn, and next receives any errors
            // raised during completion.
            AccessToken token = new AccessToken(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), "Bearer");
            AuthService.completeSignIn(verifyCallback.authService,
                    token, "phone", response.isNewUser, verifyCallback.responder, next);
        }
    }
}
