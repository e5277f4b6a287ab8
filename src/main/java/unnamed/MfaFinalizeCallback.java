/*
 * Completes the MFA finalize step by building an AccessToken from the response, with its lifetime
 * read from the id token. It then signs in through AuthService.completeSignIn with isNewUser
 * false. Failures go to the responder of the enrollment-start callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class MfaFinalizeCallback implements ApiCallback {
    final MfaEnrollStartCallback enrollStartCallback;

    public MfaFinalizeCallback(MfaEnrollStartCallback enrollStartCallback) {
        this.enrollStartCallback = enrollStartCallback;
    }

    @Override
    public final void onFailure(String s) {
        Status status = StatusMapper.fromErrorCode(s);
        enrollStartCallback.responder.onFailure(status);
    }

    @Override
    public final void onSuccess(Object o) {
        MfaFinalizeResponse response = (MfaFinalizeResponse) o;
        long expiresInMillis = TokenUtils.getExpiresIn(response.idToken);
        AccessToken accessToken3 = new AccessToken(response.refreshToken, response.idToken, Long.valueOf(expiresInMillis), "Bearer");
        // Passing this as the last argument sends errors during completion back to this onFailure.
        AuthService.completeSignIn(enrollStartCallback.authService, accessToken3, null, false, enrollStartCallback.responder, this);
    }

}
