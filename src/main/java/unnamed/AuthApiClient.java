package unnamed;

import android.content.Context;

/**
 * The identity service's REST API as the app's API key reaches it: the account calls, the
 * second-factor calls and the token exchange, each posted with the shared request options.
 */
public final class AuthApiClient {
  private final AuthRequestOptions options = new AuthRequestOptions();
  public final Context context;
  /** The app's API key, sent with each call. */
  public final String config;
  public final AuthClientManager manager;
  public final EndpointBuilder accountEndpoints = new EndpointBuilder("https://www.googleapis.com/identitytoolkit/v3/relyingparty", options);
  public final EndpointBuilder mfaEndpoints = new EndpointBuilder("https://identitytoolkit.googleapis.com/v2", options);
  public final EndpointBuilder tokenEndpoints = new EndpointBuilder("https://securetoken.googleapis.com/v1", options);

  public AuthApiClient(Context context, String apiKey, AuthClientManager manager) {
    this.context = context;
    this.config = apiKey;
    this.manager = manager;
  }

  /** The options shared by every call of this API. */
  public AuthRequestOptions requestOptions() {
    return options;
  }

  private <T> void post(EndpointBuilder endpoints, String path, Object request, ApiCallback<T> callback, Class<T> responseType) {
    OptionsCopier.sendRequest(endpoints.buildUrl(path, config), request, callback, responseType, endpoints.options);
  }

  public void getAccountInfo(IdTokenRequest request, ApiCallback callback) {
    post(accountEndpoints, "/getAccountInfo", request, callback, AccountInfoResponse.class);
  }

  public void setAccountInfo(AccountInfoRequest request, ApiCallback callback) {
    post(accountEndpoints, "/setAccountInfo", request, callback, SetAccountInfoResponse.class);
  }

  public void setAccountInfo(SetAccountInfoRequest request, ApiCallback callback) {
    post(accountEndpoints, "/setAccountInfo", request, callback, SetAccountInfoResponse.class);
  }

  public void signUp(EmailPasswordRequest request, ApiCallback callback) {
    post(accountEndpoints, "/signupNewUser", request, callback, VerificationResponse.class);
  }

  public void resetPassword(PasswordResetRequest request, ApiCallback callback) {
    post(accountEndpoints, "/resetPassword", request, callback, SignUpResponse.class);
  }

  /** Exchanges a token for the user's tokens. */
  public void signInWithToken(TokenRequest request, ApiCallback callback) {
    post(tokenEndpoints, "/token", request, callback, AccessToken.class);
  }

  public void verifyAssertion(VerifyAssertionRequest request, ApiCallback callback) {
    post(accountEndpoints, "/verifyAssertion", request, callback, IdpSignInResponse.class);
  }

  /** Verifies a session and code, or a number and proof, to sign in or link with it. */
  public void verifyPhone(PhoneVerifyRequest request, ApiCallback callback) {
    post(accountEndpoints, "/verifyPhoneNumber", request, callback, PhoneVerifyResponse.class);
  }

  /** Signs in with a phone number, or links it. */
  public void verifyPhoneCredential(PhoneCredentialRequest request, ApiCallback callback) {
    post(accountEndpoints, "/verifyPhoneNumber", request, callback, PhoneCredentialResponse.class);
  }

  public void signInWithEmailLink(EmailLinkSignInRequest request, ApiCallback callback) {
    post(accountEndpoints, "/emailLinkSignin", request, callback, EmailLinkSignInResponse.class);
  }

  public void createAuthUri(CreateAuthUriRequest request, ApiCallback callback) {
    post(accountEndpoints, "/createAuthUri", request, callback, CreateAuthUriResponse.class);
  }
}
