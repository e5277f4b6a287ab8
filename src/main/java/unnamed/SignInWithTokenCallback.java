/*
 * After a token is obtained, sends setAccountInfo with its id token, with providerName in the
 * password field and tokenValue in the email field, using this as the callback. Failures are
 * mapped through StatusMapper to the responder.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class SignInWithTokenCallback implements ApiCallback {
    final String tokenValue;
    final String providerName;
    final AuthResponder responder;
    final AuthService authService;

    public SignInWithTokenCallback(AuthService authService, String providerName, String accessToken, AuthResponder responder) {
        this.authService = authService;
        this.providerName = providerName;
        // Holds the string passed as the constructor's accessToken argument, separate from the
        // AccessToken that onSuccess receives.
        tokenValue = accessToken;
        this.responder = responder;
    }

    @Override
    public final void onFailure(String s) {
        Status status = StatusMapper.fromErrorCode(s);
        responder.onFailure(status);
    }

    @Override
    public final void onSuccess(Object o) {
        AccessToken accessToken = (AccessToken) o;
        AccountInfoRequest request = new AccountInfoRequest();
        request.setIdToken(accessToken.idToken);
        request.setPassword(providerName);
        request.setEmail(tokenValue);
        authService.setAccountInfo(responder, accessToken, request, this);
    }

}
