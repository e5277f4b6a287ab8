/*
 * Links a phone credential to the signed-in account. It prepares the stored PhoneCredentialRequest
 * for linking, gives it the token's id token, and sends it through verifyPhoneCredential.
 * PhoneLinkCallback hands the response to handlePhoneCredentialResponse, and errors come back here
 * to be mapped for the responder.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class PhoneCredentialCallback implements ApiCallback {
    final PhoneCredentialRequest phoneCredential;
    final AuthResponder responder;
    final AuthService authService;

    public PhoneCredentialCallback(AuthService authService, PhoneCredentialRequest phoneCredential, AuthResponder responder) {
        this.authService = authService;
        this.phoneCredential = phoneCredential;
        this.responder = responder;
    }

    @Override
    public final void onFailure(String s) {
        Status status = StatusMapper.fromErrorCode(s);
        responder.onFailure(status);
    }

    @Override
    public final void onSuccess(Object o) {
        AccessToken accessToken5 = (AccessToken) o;
        phoneCredential.prepareForLink();
        PhoneCredentialRequest request = phoneCredential;
        String str = accessToken5.idToken;
        // An empty id token throws before the request is changed or sent.
        Preconditions.checkNotEmpty(str);
        request.idToken = str;
        // This instance serves both as the owner and as the next callback, so link errors return
        // to this onFailure.
        PhoneLinkCallback phoneLinkCallback3 = new PhoneLinkCallback(this, this);
        authService.api.verifyPhoneCredential(phoneCredential, phoneLinkCallback3);
    }

}
