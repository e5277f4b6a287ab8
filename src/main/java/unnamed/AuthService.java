package unnamed;

/**
 * The auth service's work on top of the REST API: it runs an operation with a fresh ID token,
 * finishes a sign-in by loading the user, and reads, updates and reports the account.
 */
public final class AuthService {
  public final AuthApiClient api;

  public AuthService(AuthApiClient api) {
    this.api = api;
  }

  /**
   * Finishes a sign-in with token: loads the user, marks providerId's entry (or the first one when
   * it is null) and reports the token and the user. Failures go to failure unmapped.
   */
  public static void completeSignIn(AuthService authService, AccessToken token, String providerId, boolean isNewUser, AuthResponder responder, ApiCallback failure) {
    authService.api.getAccountInfo(new IdTokenRequest(token.idToken), new LinkProviderCallback(failure, providerId, null, isNewUser, null, responder, token));
  }

  /**
   * Runs operation with the token of idToken while that token is still valid; an expired token
   * fails with TOKEN_EXPIRED.
   */
  public void runWithFreshToken(String idToken, ApiCallback operation) {
    long expiresAt = TokenUtils.getExpiresAt(idToken);
    if (expiresAt * 1000L <= System.currentTimeMillis()) {
      operation.onFailure("TOKEN_EXPIRED");
      return;
    }
    operation.onSuccess(new AccessToken(null, idToken, Long.valueOf(TokenUtils.getExpiresIn(idToken)), "Bearer"));
  }

  /** Loads the user of token, then applies request to it. */
  public void setAccountInfo(AuthResponder responder, AccessToken token, AccountInfoRequest request, ApiCallback failure) {
    api.getAccountInfo(new IdTokenRequest(token.idToken), new FetchUsersCallback(this, failure, responder, token, request));
  }

  /** Sends request and applies it to user once the service has taken it. */
  public void updateAccountInfo(AuthResponder responder, AccessToken token, UserInfo user, AccountInfoRequest request, ApiCallback failure) {
    api.setAccountInfo(request, new UpdateProfileCallback(request, user, responder, token, failure));
  }

  public void createAuthUri(CreateAuthUriRequest request, AuthResponder responder) {
    api.createAuthUri(request, new ResponseDispatchCallback(responder, 1));
  }

  /** Finishes a phone sign-in or link with the tokens of response. */
  public void handlePhoneCredentialResponse(PhoneCredentialResponse response, AuthResponder responder, ApiCallback failure) {
    AccessToken token = new AccessToken(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), "Bearer");
    completeSignIn(this, token, "phone", response.isNewUser, responder, failure);
  }

  public void verifyAssertion(VerifyAssertionRequest request, AuthResponder responder) {
    api.verifyAssertion(request, new AuthResultCallback(this, responder, 2));
  }

  public void signInWithEmailLink(EmailLinkSignInRequest request, AuthResponder responder) {
    api.signInWithEmailLink(request, new AuthResultCallback(this, responder, 5));
  }
}
