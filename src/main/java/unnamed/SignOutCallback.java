/*
 * Handles an MFA withdraw response. If either token is missing, it reports a failure built from
 * the code "INTERNAL_SUCCESS_SIGN_OUT". Otherwise it builds a token whose lifetime is read from
 * the id token and completes sign-in with isNewUser false.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

final class SignOutCallback implements ApiCallback {
    final MfaEnrollmentCallback enrollmentCallback;

    public SignOutCallback(MfaEnrollmentCallback enrollmentCallback) {
        this.enrollmentCallback = enrollmentCallback;
    }

    @Override
    public final void onFailure(String s) {
        Status status = StatusMapper.fromErrorCode(s);
        enrollmentCallback.responder.onFailure(status);
    }

    @Override
    public final void onSuccess(Object o) {
        MfaWithdrawResponse response = (MfaWithdrawResponse) o;
        // Both the id token and the refresh token must be non-empty; if either is empty, no
        // sign-in happens.
        if (TextUtils.isEmpty(response.idToken) || TextUtils.isEmpty(response.refreshToken)) {
            enrollmentCallback.responder.onFailure(StatusMapper.fromErrorCode("INTERNAL_SUCCESS_SIGN_OUT"));
            return;
        }
        long expiresInMillis = TokenUtils.getExpiresIn(response.idToken);
        AccessToken token = new AccessToken(response.refreshToken, response.idToken, Long.valueOf(expiresInMillis), "Bearer");
        // Passing this routes errors during completion back to this onFailure.
        AuthService.completeSignIn(enrollmentCallback.authService, token, null, false, enrollmentCallback.responder, this);
    }

}
