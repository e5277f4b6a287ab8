/*
 * Handles the result of an authentication request whose kind is picked by requestType. Most
 * successful responses are turned into an AccessToken and passed to AuthService.completeSignIn.
 * When the success value is already a token, a follow-up request is started instead. Responses
 * that carry a pending credential skip token creation and go to the responder's
 * onPendingCredential. This instance is passed on as the error callback, so later steps report
 * back through onFailure, which maps the error code through StatusMapper to the responder.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

final class AuthResultCallback implements ApiCallback {
    // Selects which kind of response this callback handles
    private int requestType;
    final AuthResponder responder;
    final AuthService authService;

    public AuthResultCallback(AuthService authService, AuthResponder responder) {
        this.authService = authService;
        this.responder = responder;
    }

    public AuthResultCallback(AuthService authService, AuthResponder responder, int requestType) {
        this.requestType = requestType;
        this.authService = authService;
        this.responder = responder;
    }

    /**
     * Casts o to the response type expected for requestType, so a value of another type throws
     * ClassCastException. Every branch returns after handing the result on; none returns a value
     * to the caller.
     */
    @Override
    public final void onSuccess(Object o) {
        switch (requestType) {
            case 0:
                PasswordSignInResponse passwordResponse = (PasswordSignInResponse) o;
                // A null or empty pendingCredential means sign-in is finished. Otherwise a further
                // step is needed, and no token is built.
                if (TextUtils.isEmpty(passwordResponse.pendingCredential)) {
                    // Token type is always "Bearer" and the lifetime is the response's expiresIn.
                    // This path marks the user as not new.
                    AccessToken accessToken2 = new AccessToken(passwordResponse.refreshToken, passwordResponse.idToken, Long.valueOf(passwordResponse.expiresIn), "Bearer");
                    AuthService.completeSignIn(authService, accessToken2, null, false, responder, this);
                    return;
                }
                this.responder.onPendingCredential(new PendingCredentialResult(passwordResponse.pendingCredential, passwordResponse.pendingHint, null));
                return;
                
            case 1:
                SignUpResponse signUpResponse5 = (SignUpResponse) o;
                AccessToken accessToken7 = new AccessToken(signUpResponse5.refreshToken, signUpResponse5.idToken, Long.valueOf(signUpResponse5.expiresIn), "Bearer");
                // Sign-up always passes true for isNewUser. The other sign-in branches use false
                // or the server's own flag.
                AuthService.completeSignIn(authService, accessToken7, null, true, responder, this);
                return;

            case 2:
                IdpSignInResponse idpResponse = (IdpSignInResponse) o;
                if (TextUtils.isEmpty(idpResponse.pendingCredential)) {
                    AccessToken accessToken4 = new AccessToken(idpResponse.refreshToken, idpResponse.idToken, Long.valueOf(idpResponse.expiresIn), "Bearer");
                    // For identity-provider sign-in the server's isNewUser flag is passed through
                    // unchanged.
                    AuthService.completeSignIn(authService, accessToken4, null, idpResponse.isNewUser, responder, this);
                    return;
                }
                this.responder.onPendingCredential(new PendingCredentialResult(idpResponse.pendingCredential, idpResponse.pendingHint, null));
                return;

            case 3:
                PhoneVerifyResponse phoneResponse = (PhoneVerifyResponse) o;
                AccessToken accessToken5 = new AccessToken(phoneResponse.refreshToken, phoneResponse.idToken, Long.valueOf(phoneResponse.expiresIn), "Bearer");
                AuthService.completeSignIn(authService, accessToken5, null, phoneResponse.isNewUser, responder, this);
                return;

            case 4:
                // Here the success value is already a token. Its id token goes into an
                // AccountInfoRequest with password and email explicitly set to null, which is sent
                // through setAccountInfo with this as the callback.
                AccessToken accessToken2 = (AccessToken) o;
                AccountInfoRequest request = new AccountInfoRequest();
                request.setIdToken(accessToken2.idToken);
                request.setPassword(null);
                request.setEmail(null);
                authService.setAccountInfo(responder, accessToken2, request, this);
                return;

            case 5:
                EmailLinkSignInResponse emailLinkResponse = (EmailLinkSignInResponse) o;
                AccessToken accessToken3 = new AccessToken(emailLinkResponse.refreshToken, emailLinkResponse.idToken, Long.valueOf(emailLinkResponse.expiresIn), "Bearer");
                AuthService.completeSignIn(authService, accessToken3, null, emailLinkResponse.isNewUser, responder, this);
                return;

            case 6:
                CustomTokenSignInResponse customTokenResponse = (CustomTokenSignInResponse) o;
                // The custom-token response gives no usable lifetime field, so the expiry is read
                // from the id token itself through TokenUtils.
                long expiresInMillis = TokenUtils.getExpiresIn(customTokenResponse.idToken);
                AccessToken customToken = new AccessToken(customTokenResponse.refreshToken, customTokenResponse.idToken, Long.valueOf(expiresInMillis), "Bearer");
                AuthService.completeSignIn(authService, customToken, null, false, responder, this);
                return;
            
            case 7:
                AccessToken userToken = (AccessToken) o;
                String accessToken = userToken.idToken;
                IdTokenRequest gobDeleteAccountRequest = new IdTokenRequest(accessToken);
                // Looks up the account with the token's id token. UserLookupCallback reports the
                // token and the first returned user to the responder, and its errors come back to
                // this onFailure.
                authService.api.getAccountInfo(gobDeleteAccountRequest,
                        new UserLookupCallback(this, this, userToken, null));
                return;

            case 8:
                String accessToken6 = ((AccessToken) o).idToken;
                // The extra argument 1 selects a different request form. The request is posted
                // straight to "/deleteAccount" on the account endpoints with Void.class as the
                // response type, so DeleteAccountCallback receives no body.
                IdTokenRequest otherDeleteAccountRequest = new IdTokenRequest(accessToken6, 1);
                AuthApiClient apiClient = authService.api;
                DeleteAccountCallback deleteCallback = new DeleteAccountCallback(this, this, null);
                EndpointBuilder urls = apiClient.accountEndpoints;
                OptionsCopier.sendRequest(urls.buildUrl("/deleteAccount", apiClient.config), otherDeleteAccountRequest, deleteCallback, Void.class, urls.options);
                return;

            case 9:
                PhoneCredentialResponse credentialResponse = (PhoneCredentialResponse) o;
                // With no pending credential, the whole response goes to
                // AuthService.handlePhoneCredentialResponse. Otherwise the pending result also
                // carries the pending factors, where cases 0 and 2 pass null.
                if (TextUtils.isEmpty(credentialResponse.pendingCredential)) {
                    authService.handlePhoneCredentialResponse(credentialResponse, responder, this);
                    return;
                }
                this.responder.onPendingCredential(new PendingCredentialResult(credentialResponse.pendingCredential, credentialResponse.pendingHint, credentialResponse.getPendingFactors()));
                return;

            default:
                SignUpResponse signUpResponse = (SignUpResponse) o;
                AccessToken signUpToken = new AccessToken(signUpResponse.refreshToken, signUpResponse.idToken, Long.valueOf(signUpResponse.expiresIn), "Bearer");
                AuthService.completeSignIn(authService, signUpToken, null, true, responder, this);
                return;
            }
            

    }

    @Override
    public final void onFailure(String s) {
        // Every branch does the same mapping, so the result does not depend on requestType.
        switch (requestType) {
            case 0:
                Status status = StatusMapper.fromErrorCode(s);
                responder.onFailure(status);
                return;
            case 1:
                Status status4 = StatusMapper.fromErrorCode(s);
                responder.onFailure(status4);
                return;
            case 2:
                Status status6 = StatusMapper.fromErrorCode(s);
                responder.onFailure(status6);
                return;
            case 3:
                Status status11 = StatusMapper.fromErrorCode(s);
                responder.onFailure(status11);
                return;
            case 4:
                Status status8 = StatusMapper.fromErrorCode(s);
                responder.onFailure(status8);
                return;
            case 5:
                Status status9 = StatusMapper.fromErrorCode(s);
                responder.onFailure(status9);
                return;
            case 6:
                Status status12 = StatusMapper.fromErrorCode(s);
                responder.onFailure(status12);
                return;
            case 7:
                Status status13 = StatusMapper.fromErrorCode(s);
                responder.onFailure(status13);
                return;
            case 8:
                Status status3 = StatusMapper.fromErrorCode(s);
                responder.onFailure(status3);
                return;
            case 9:
                Status status2 = StatusMapper.fromErrorCode(s);
                responder.onFailure(status2);
                return;
            default:
                Status defaultStatus = StatusMapper.fromErrorCode(s);
                responder.onFailure(defaultStatus);
                return;
            }
    }

}
