/*
 * Once a token exists, stores its id token on the PhoneVerifyRequest and calls verifyPhone.
 * PhoneSignInCallback handles the response and passes failures back here, where they are mapped
 * for the responder.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class PhoneVerifyCallback implements ApiCallback {
    final AuthResponder responder;
    final PhoneVerifyRequest phoneInfo;
    final AuthService authService;

    public PhoneVerifyCallback(AuthService authService, PhoneVerifyRequest phoneInfo, AuthResponder responder) {
        this.authService = authService;
        this.phoneInfo = phoneInfo;
        this.responder = responder;
    }

    @Override
    public final void onFailure(String s) {
        Status status = StatusMapper.fromErrorCode(s);
        responder.onFailure(status);
    }

    @Override
    public final void onSuccess(Object o) {
        AccessToken accessToken6 = (AccessToken) o;
        PhoneVerifyRequest request2 = phoneInfo;
        // This changes the request passed to the constructor rather than a copy.
        request2.idToken = accessToken6.idToken;
        PhoneSignInCallback phoneSignInCallback2 = new PhoneSignInCallback(this, this);
        authService.api.verifyPhone(request2, phoneSignInCallback2);
    }

}
