/*
 * Runs once a token is available. It builds a CreateAuthUriRequest from the stored AuthConfig and
 * the token's id token, then passes it to AuthService.createAuthUri with the same responder.
 * Errors are mapped by StatusMapper and reported to that responder.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class CreateAuthUriCallback implements ApiCallback {
    final AuthConfig authConfig;
    final AuthResponder responder;
    final AuthService authService;

    public CreateAuthUriCallback(AuthService authService, AuthConfig authConfig, AuthResponder responder) {
        this.authService = authService;
        this.authConfig = authConfig;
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
        CreateAuthUriRequest createAuthUriRequest = new CreateAuthUriRequest(authConfig, accessToken.idToken);
        authService.createAuthUri(createAuthUriRequest, responder);
    }

}
