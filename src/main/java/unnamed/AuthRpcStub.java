package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Every entry point checks its arguments, wraps the caller's callbacks in a LoggingCallbacks bound
 * to LOG, and then takes one of three routes. It may post straight to an endpoint, call the
 * AuthApi, or first run runWithFreshToken with an id token and then the operation.
 */
public final class AuthRpcStub extends FirebaseAuthServiceStub {

  private static final AuthLogger LOG = new AuthLogger("FirebaseAuth", "FirebaseAuthFallback:");
  private final AuthDispatcher dispatcher;
  private final VerificationRequestCache requestCache;

  /**
   * apiKey must be non-empty and is checked before the AuthApi is built. The shared
   * AuthClientManager instance is passed to that AuthApi.
   */
  public AuthRpcStub(Context context, String apiKey) {
    AuthClientManager manager = AuthClientManager.getInstance();
    Preconditions.checkNotEmpty(apiKey);
    AuthApi rpcApi = new AuthApi(context, apiKey, manager);
    this.dispatcher = new AuthDispatcher(rpcApi);
    this.requestCache = new VerificationRequestCache(context);
  }

  /**
   * Returns true only when timeoutSettings is positive and useEmulator is set. For example, a
   * timeout of 0 with the emulator flag set still returns false. Every false result logs a
   * warning, so this logs once per request that skips the app signature.
   */
  private static boolean shouldAppendAppHash(long timeoutSettings, boolean useEmulator) {
    if (timeoutSettings > 0 && useEmulator) {
      return true;
    }
    LOG.warn("App hash will not be appended to the request.");
    return false;
  }

  @Override
  public final void startMfaEnrollment(StartMfaEnrollmentArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    // The cache key here is the request's email. The same key must be used for the lookup, for
    // trackRequest and for wrapCallbacks, or joined callers would be filed under a different
    // entry.
    String tenantId = request.email;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    // A pending request for the same key is joined unless a resend is forced.
    if (this.requestCache.hasPendingRequest(tenantId)) {
      // Without forceResend, the caller is attached to the pending entry and no second request is
      // sent. With it, the old entry is removed, so the request below is tracked under the same
      // key in its place.
      if (!request.forceResend) {
        this.requestCache.addCallback(callbackStub, tenantId);
        return;
      }
      this.requestCache.removeRequest(tenantId);
    }
    long timeoutSettings = request.timeoutSettings;
    boolean useEmulator = request.useEmulator;
    String idToken = request.idToken;
    String email = request.email;
    String password = request.password;
    String appName = request.appName;
    String platformVersion = request.platformVersion;

    // An empty email is rejected only here, after the cache lookup above has already used it as
    // the key.
    Preconditions.checkNotEmpty(email);
    StartMfaEnrollmentRequest signupRequest = new StartMfaEnrollmentRequest(idToken, email, password, appName, platformVersion);
    if (shouldAppendAppHash(timeoutSettings, useEmulator)) {
      signupRequest.appSignature = new AppSignature(this.requestCache.getAppSignature());
    }
    // The request is tracked before its callbacks are wrapped. The result is then delivered
    // through the wrapper returned for this key, not through callbackStub directly.
    this.requestCache.trackRequest(tenantId, callbackStub, timeoutSettings, useEmulator);
    LoggingCallbacks cachedCallbacks = this.requestCache.wrapCallbacks(callbackStub, tenantId);
    AuthApi api = this.dispatcher.api;
    ApiResultCallback resultCallback = new ApiResultCallback(cachedCallbacks, 6);
    // The tenant is copied onto the API's shared request options only when it is non-empty. An
    // empty or null tenantId leaves whatever value was set earlier in place.
    if (!TextUtils.isEmpty(signupRequest.tenantId)) {
      api.requestOptions().tenantId = signupRequest.tenantId;
    }
    // The MFA start and finalize paths use the v2 endpoint, while createAuthUri,
    // sendVerificationCode, verifyCustomToken and verifyPassword use v1.
    ApiEndpoint endpoint = api.v2Endpoint;
    OptionsCopier.post(endpoint.buildUrl("/mfaEnrollment:start", api.apiConfig), signupRequest, resultCallback, StartMfaEnrollmentResponse.class, endpoint.transport);
  }

  @Override
  public final void startMfaSignIn(StartMfaSignInArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    // Here the cache key is signInInfo.verificationCode. It is checked for emptiness only at the
    // checkNotEmpty below, after the cache lookup.
    String tenantId = request.signInInfo.verificationCode;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    if (this.requestCache.hasPendingRequest(tenantId)) {
      if (!request.forceResend) {
        this.requestCache.addCallback(callbackStub, tenantId);
        return;
      }
      this.requestCache.removeRequest(tenantId);
    }
    long timeoutSettings = request.timeoutSettings;
    boolean useEmulator = request.useEmulator;
    String email = request.email;
    String idToken = request.signInInfo.idToken;
    String verificationCode = request.signInInfo.verificationCode;
    String password = request.password;
    String appName = request.appName;
    String platformVersion = request.platformVersion;

    Preconditions.checkNotEmpty(verificationCode);
    StartMfaSignInRequest verifyPhoneNumberRequest = new StartMfaSignInRequest(email, idToken, verificationCode, password, appName, platformVersion);
    if (shouldAppendAppHash(timeoutSettings, useEmulator)) {
      verifyPhoneNumberRequest.appSignature = new AppSignature(this.requestCache.getAppSignature());
    }
    this.requestCache.trackRequest(tenantId, callbackStub, timeoutSettings, useEmulator);
    LoggingCallbacks cachedCallbacks = this.requestCache.wrapCallbacks(callbackStub, tenantId);
    AuthApi api = this.dispatcher.api;
    ApiResultCallback resultCallback = new ApiResultCallback(cachedCallbacks, 7);
    if (!TextUtils.isEmpty(verifyPhoneNumberRequest.tenantId)) {
      api.requestOptions().tenantId = verifyPhoneNumberRequest.tenantId;
    }
    ApiEndpoint endpoint = api.v2Endpoint;
    OptionsCopier.post(endpoint.buildUrl("/mfaSignIn:start", api.apiConfig), verifyPhoneNumberRequest, resultCallback, StartMfaSignInResponse.class, endpoint.transport);
  }

  @Override
  public final void changeEmail(ChangeEmailArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    String email = request.email;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotEmpty(email);
    // runWithFreshToken receives the id token first and then the operation to run. The email
    // travels inside the TokenOperation, not in a request object built here.
    this.dispatcher.runWithFreshToken(idToken, new TokenOperation(this.dispatcher, email, callbackStub));
  }

  @Override
  public final void reloadUser(ReloadUserArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    this.dispatcher.runWithFreshToken(idToken, (ApiCallback) new DispatcherResultCallback(this.dispatcher, callbackStub, 4));
  }

  @Override
  public final void changePassword(ChangePasswordArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.password);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String password = request.password;
    String idToken = request.idToken;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(password);
    Preconditions.checkNotEmpty(idToken);
    this.dispatcher.runWithFreshToken(idToken, new TokenOperation(this.dispatcher, password, callbackStub, 1));
  }

  @Override
  public final void updateProfile(UpdateProfileArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(request.change);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    ProfileChange change = request.change;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotNull(change);
    this.dispatcher.runWithFreshToken(idToken, new ProfileUpdateOperation(this.dispatcher, change, callbackStub));
  }

  @Override
  public final void verifyCredential(VerifyCredentialArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    AuthCredentialData authCredential = request.credential;
    String newEmail = request.newEmail;
    String idToken = request.idToken;

    Preconditions.checkNotEmpty(newEmail);
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotNull(authCredential);
    VerifyAssertionRequest finalizeMfaEmailRequest = new VerifyAssertionRequest(authCredential, idToken, newEmail);

    // The request built above is passed to the dispatcher's verifyAssertion, not to the AuthApi
    // method that linkWithCredential calls.
    this.dispatcher.verifyAssertion(finalizeMfaEmailRequest, new LoggingCallbacks(callbacks, LOG));
  }

  @Override
  public final void setAccountInfo(AccountInfoArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    // value is not checked, so null or empty is passed through to the request as is.
    String value = request.value;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    SetAccountInfoRequest accountInfoRequest = new SetAccountInfoRequest();
    Preconditions.checkNotEmpty(idToken);
    accountInfoRequest.idToken = idToken;
    accountInfoRequest.value = value;
    // This call goes straight to the AuthApi, so no runWithFreshToken step runs before it.
    this.dispatcher.api.setAccountInfo(accountInfoRequest, (ApiCallback) new ApiResultCallback(callbackStub, 9));
  }

  @Override
  public final void unlinkProvider(UnlinkProviderArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotEmpty(request.provider);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    String provider = request.provider;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotEmpty(provider);
    this.dispatcher.runWithFreshToken(idToken, new TokenOperation(this.dispatcher, provider, callbackStub, 2));
  }

  @Override
  public final void requestEmailChange(EmailChangeArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotEmpty(request.email);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    String email = request.email;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotEmpty(email);
    this.dispatcher.runWithFreshToken(idToken, new TokenOperation(this.dispatcher, email, callbackStub, 3));
  }

  @Override
  public final void signUpWithEmail(SignUpArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.email);
    Preconditions.checkNotNull(callbacks);
    String email = request.email;
    String tenantId = request.tenantId;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(email);
    // The password is passed as null on purpose. This is what separates this call from
    // createUserWithEmailAndPassword, which builds the same request type with a password.
    EmailPasswordRequest signUpRequest = new EmailPasswordRequest(email, null, tenantId);
    this.dispatcher.api.signUp(signUpRequest, (ApiCallback) new ApiResultCallback(callbackStub, 2));
  }

  @Override
  public final void createUserWithEmailAndPassword(CreateUserArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.email);
    Preconditions.checkNotEmpty(request.password);
    Preconditions.checkNotNull(callbacks);
    String email = request.email;
    String password = request.password;
    String tenantId = request.tenantId;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotEmpty(password);
    EmailPasswordRequest signUpRequest = new EmailPasswordRequest(email, password, tenantId);
    this.dispatcher.api.signUp(signUpRequest, (ApiCallback) new ApiResultCallback(callbackStub, 4));
  }

  @Override
  public final void confirmPasswordReset(ConfirmPasswordResetArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.code);
    Preconditions.checkNotEmpty(request.newPassword);
    Preconditions.checkNotNull(callbacks);
    String code = request.code;
    String newPassword = request.newPassword;
    String tenantId = request.tenantId;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(code);
    Preconditions.checkNotEmpty(newPassword);
    PasswordResetRequest resetRequest = new PasswordResetRequest(code, newPassword, tenantId);
    this.dispatcher.api.resetPassword(resetRequest, (ApiCallback) new DispatcherResultCallback(this.dispatcher, callbackStub, 1));
  }

  @Override
  public final void sendEmailVerification(EmailVerificationArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    this.dispatcher.runWithFreshToken(idToken, (ApiCallback) new DispatcherResultCallback(this.dispatcher, callbackStub, 8));
  }

  @Override
  public final void finalizeMfaEnrollment(FinalizeMfaEnrollmentArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    // request.token fills both the first request field and the token handed to runWithFreshToken.
    // Only the session and the code are checked for emptiness.
    String tenantId = request.token;
    String idToken = request.credential.session;
    String secretCode = request.credential.code;
    String androidSecret = request.displayName;

    Preconditions.checkNotEmpty(secretCode);
    Preconditions.checkNotEmpty(idToken);
    FinalizeMfaEnrollmentRequest finalizeMfaTotpRequest = new FinalizeMfaEnrollmentRequest(tenantId, idToken, secretCode, androidSecret);
    String token = request.token;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    this.dispatcher.runWithFreshToken(token, new MfaEnrollmentFinalizeOperation(this.dispatcher, finalizeMfaTotpRequest, callbackStub));
  }

  @Override
  public final void finalizeMfaSignIn(FinalizeMfaSignInArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    String tenantId = request.token;
    String idToken = request.credential.session;
    String securityCode = request.credential.code;

    Preconditions.checkNotEmpty(securityCode);
    Preconditions.checkNotEmpty(idToken);

    // Unlike finalizeMfaEnrollment, this posts directly with no runWithFreshToken step.
    FinalizeMfaSignInRequest finalizeMfaPhoneRequest = new FinalizeMfaSignInRequest(tenantId, idToken, securityCode);
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    AuthApi api = this.dispatcher.api;
    DispatcherResultCallback resultCallback = new DispatcherResultCallback(this.dispatcher, callbackStub, 6);
    ApiEndpoint endpoint = api.v2Endpoint;
    OptionsCopier.post(endpoint.buildUrl("/mfaSignIn:finalize", api.apiConfig), finalizeMfaPhoneRequest, resultCallback, FinalizeMfaSignInResponse.class, endpoint.transport);
  }

  @Override
  public final void signInWithToken(TokenSignInArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    Preconditions.checkNotEmpty(request.token);
    String token = request.token;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(token);
    TokenRequest tokenRequest = new TokenRequest(token, 1);
    this.dispatcher.api.signInWithToken(tokenRequest, (ApiCallback) new ApiResultCallback(callbackStub, 3));
  }

  @Override
  public final void createAuthUri(CreateAuthUriArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.identifier);
    String identifier = request.identifier;
    String continueUri = request.continueUri;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(identifier);
    EmailPasswordRequest authUriRequest = new EmailPasswordRequest(identifier, continueUri, 1);
    AuthApi api = this.dispatcher.api;
    ApiResultCallback resultCallback = new ApiResultCallback(callbackStub, 1);
    ApiEndpoint endpoint = api.v1Endpoint;
    OptionsCopier.post(endpoint.buildUrl("/createAuthUri", api.apiConfig), authUriRequest, resultCallback, CreateAuthUriResponse.class, endpoint.transport);
  }

  @Override
  public final void linkEmailCredential(LinkEmailCredentialArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.email);
    Preconditions.checkNotEmpty(request.password);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String email = request.email;
    String password = request.password;
    String idToken = request.idToken;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotEmpty(password);
    Preconditions.checkNotEmpty(idToken);
    this.dispatcher.runWithFreshToken(idToken, new EmailCredentialLinkOperation(this.dispatcher, email, password, callbackStub));
  }

  @Override
  public final void linkPhoneNumber(LinkPhoneNumberArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(request.phoneRequest);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    PhoneNumberRequest phoneRequest = request.phoneRequest;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotNull(phoneRequest);
    this.dispatcher.runWithFreshToken(idToken, new PhoneNumberLinkOperation(this.dispatcher, phoneRequest, callbackStub));
  }

  @Override
  public final void linkPhoneCredential(LinkPhoneCredentialArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(callbacks);
    Preconditions.checkNotNull(request);
    PhoneCredentialData phoneAuthOptions = request.credential;
    Preconditions.checkNotNull(phoneAuthOptions);
    // The id token is converted to a verify request before the fresh-token step runs. The
    // emptiness check is repeated just before runWithFreshToken.
    String tenantId = request.idToken;
    Preconditions.checkNotEmpty(tenantId);
    PhoneVerifyRequest phoneVerifyRequest = OptionsCopier.toPhoneVerifyRequest(phoneAuthOptions);
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(tenantId);
    this.dispatcher.runWithFreshToken(tenantId, new PhoneCredentialLinkOperation(this.dispatcher, phoneVerifyRequest, callbackStub));
  }

  @Override
  public final void deleteUser(DeleteUserArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    this.dispatcher.runWithFreshToken(idToken, (ApiCallback) new DispatcherResultCallback(this.dispatcher, callbackStub, 7));
  }

  @Override
  public final void signInWithPendingToken(PendingTokenArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.pendingToken);
    Preconditions.checkNotNull(callbacks);
    String pendingToken = request.pendingToken;
    AuthCredentialData credential = request.credential;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(pendingToken);
    VerifyAssertionRequest assertionRequest = new VerifyAssertionRequest(4);
    Preconditions.checkNotEmpty(pendingToken);
    assertionRequest.pendingToken = pendingToken;
    // The credential is optional here. When it is null, only the pending token is sent.
    if (credential != null) {
      assertionRequest.applyCredential(credential);
    }
    this.dispatcher.verifyAssertion(assertionRequest, callbackStub);
  }

  @Override
  public final void linkWithCredential(LinkCredentialArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    AuthCredentialData credential = request.credential;
    String tenantId = request.tenantId;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    // The credential must be non-null, because its providerKind is read here before
    // applyCredential.
    VerifyAssertionRequest assertionRequest = new VerifyAssertionRequest(credential.providerKind);
    Preconditions.checkNotEmpty(idToken);
    assertionRequest.idToken = idToken;
    assertionRequest.applyCredential(credential);
    assertionRequest.tenantId = tenantId;
    // This goes to the AuthApi's verifyAssertion, not the dispatcher's, and the result callback is
    // built without a number.
    this.dispatcher.api.verifyAssertion(assertionRequest, new ApiResultCallback(callbackStub));
  }

  @Override
  public final void sendVerificationCode(SendVerificationCodeArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(callbacks);
    Preconditions.checkNotNull(request);
    SendVerificationCodeRequest sendVerificationCodeRequest = request.verificationRequest;
    Preconditions.checkNotNull(sendVerificationCodeRequest);
    // The phone number is the cache key. It is checked for emptiness only at the checkNotEmpty
    // further down, after the lookup, tracking and wrapping have used it.
    String tenantId = sendVerificationCodeRequest.phoneNumber;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    if (this.requestCache.hasPendingRequest(tenantId)) {
      if (!sendVerificationCodeRequest.forceResend) {
        this.requestCache.addCallback(callbackStub, tenantId);
        return;
      }
      this.requestCache.removeRequest(tenantId);
    }
    long timeoutSettings = sendVerificationCodeRequest.timeoutSettings;
    boolean useEmulator = sendVerificationCodeRequest.useEmulator;
    if (shouldAppendAppHash(timeoutSettings, useEmulator)) {
      // The app signature is written onto the caller's own request object, which is then posted
      // unchanged.
      sendVerificationCodeRequest.appSignature = new AppSignature(this.requestCache.getAppSignature());
    }
    this.requestCache.trackRequest(tenantId, callbackStub, timeoutSettings, useEmulator);
    LoggingCallbacks cachedCallbacks = this.requestCache.wrapCallbacks(callbackStub, tenantId);
    Preconditions.checkNotEmpty(sendVerificationCodeRequest.phoneNumber);
    AuthApi api = this.dispatcher.api;
    ApiResultCallback resultCallback = new ApiResultCallback(cachedCallbacks, 5);
    if (!TextUtils.isEmpty(sendVerificationCodeRequest.tenantId)) {
      api.requestOptions().tenantId = sendVerificationCodeRequest.tenantId;
    }
    ApiEndpoint endpoint = api.v1Endpoint;
    OptionsCopier.post(endpoint.buildUrl("/sendVerificationCode", api.apiConfig), sendVerificationCodeRequest, resultCallback, SendVerificationCodeResponse.class, endpoint.transport);
  }

  @Override
  public final void setClientVersion(ClientVersionArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    String clientVersion = request.clientVersion;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    AuthApi api = this.dispatcher.api;
    ApiCallback<ConfigResponse> resultCallback = new ApiResultCallback(callbackStub, 8);
    // Only whether the version is non-empty is recorded; the version string itself is not stored.
    api.requestOptions().clientVersionSet = !TextUtils.isEmpty(clientVersion);
    // Success is reported at once with a null result, and no network call is made.
    resultCallback.onSuccess(null);
  }

  @Override
  public final void verifyResetCode(ResetCodeArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    String code = request.code;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    // code is not checked, so null or empty reaches the request.
    PasswordResetRequest deleteAccountRequest = new PasswordResetRequest(code);
    this.dispatcher.api.resetPassword(deleteAccountRequest, (ApiCallback) new DispatcherResultCallback(this.dispatcher, callbackStub, 10));
  }

  @Override
  public final void signInWithPhoneNumber(PhoneSignInArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(request.phoneRequest);
    Preconditions.checkNotNull(callbacks);
    PhoneNumberRequest phoneRequest = request.phoneRequest;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotNull(phoneRequest);
    // prepareForSignIn modifies the caller's PhoneNumberRequest before it is sent.
    phoneRequest.prepareForSignIn();
    this.dispatcher.api.verifyPhoneNumber(phoneRequest, (ApiCallback) new DispatcherResultCallback(this.dispatcher, callbackStub, 9));
  }

  @Override
  public final void verifyCustomToken(VerifyCustomTokenArgs request, AuthCallbacks callbacks) {
    final TokenRequest verifyCustomTokenRequest;
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.token);
    Preconditions.checkNotNull(callbacks);
    verifyCustomTokenRequest = new TokenRequest(request.token, request.tenantId);
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    AuthApi api = this.dispatcher.api;
    DispatcherResultCallback resultCallback = new DispatcherResultCallback(this.dispatcher, callbackStub, 5);
    ApiEndpoint endpoint = api.v1Endpoint;
    OptionsCopier.post(endpoint.buildUrl("/verifyCustomToken", api.apiConfig), verifyCustomTokenRequest, resultCallback, VerifyCustomTokenResponse.class, endpoint.transport);
  }

  @Override
  public final void verifyPassword(VerifyPasswordArgs request, AuthCallbacks callbacks) {
    final EmailPasswordRequest verifyPasswordRequest;
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.email);
    Preconditions.checkNotEmpty(request.password);
    Preconditions.checkNotNull(callbacks);
    String email = request.email;
    String password = request.password;
    String tenantId = request.tenantId;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotEmpty(password);
    verifyPasswordRequest = new EmailPasswordRequest(email, password, tenantId, 2);
    AuthApi api = this.dispatcher.api;
    DispatcherResultCallback resultCallback = new DispatcherResultCallback(this.dispatcher, callbackStub);
    ApiEndpoint endpoint = api.v1Endpoint;
    OptionsCopier.post(endpoint.buildUrl("/verifyPassword", api.apiConfig), verifyPasswordRequest, resultCallback, VerifyPasswordResponse.class, endpoint.transport);
  }

  @Override
  public final void signInWithEmailLink(EmailLinkSignInArgs request, AuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(request.credential);
    Preconditions.checkNotNull(callbacks);
    EmailLinkCredential createAuthUriRequest = request.credential;
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    Preconditions.checkNotNull(createAuthUriRequest);
    // A credential marked for linking refreshes the id token it carries and then links. Otherwise
    // it signs in directly with a null second argument.
    if (createAuthUriRequest.isForLinking) {
      this.dispatcher.runWithFreshToken(createAuthUriRequest.idToken, new EmailLinkOperation(this.dispatcher, createAuthUriRequest, callbackStub));
      return;
    }
    this.dispatcher.signInWithEmailLink(new EmailLinkSignInRequest(createAuthUriRequest, null), callbackStub);
  }

  @Override
  public final void signInWithPhoneCredential(PhoneCredentialSignInArgs request, AuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(callbacks);
    Preconditions.checkNotNull(request);
    PhoneCredentialData phoneAuthOptions = request.credential;
    Preconditions.checkNotNull(phoneAuthOptions);
    // The credential is converted before the callbacks are wrapped, and the result goes to the
    // AuthApi without a fresh-token step.
    PhoneVerifyRequest phoneSsoTokenOptions = OptionsCopier.toPhoneVerifyRequest(phoneAuthOptions);
    LoggingCallbacks callbackStub = new LoggingCallbacks(callbacks, LOG);
    this.dispatcher.api.verifyPhoneCredential(phoneSsoTokenOptions, (ApiCallback) new DispatcherResultCallback(this.dispatcher, callbackStub, 3));
  }
}
