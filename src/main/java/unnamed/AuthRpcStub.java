/*
 * Turns auth requests into backend calls. Each handler checks the request's fields with
 * Preconditions and wraps the binder callbacks in an AuthResponder. It then sends the work through
 * the AuthService dispatcher or through its AuthApiClient, reached as dispatcher.api. Three
 * handlers (130, 133 and 122) share requestCache. A request whose key is already pending joins
 * that request unless forceResend is set; otherwise the request is tracked, the cache wraps its
 * responder, and it is posted. Results return through ResponseDispatchCallback or
 * AuthResultCallback, usually built with an integer argument that picks the variant. Some handlers
 * also write the tenant id onto the client's requestOptions() object instead of onto the request.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Every entry point checks its arguments, wraps the caller's callbacks in an AuthResponder bound
 * to LOG, and then takes one of three routes. It may post straight to an endpoint, call the
 * AuthApi, or first run runWithFreshToken with an id token and then the operation.
 */
public final class AuthRpcStub extends FirebaseAuthServiceStub {

  /**
   * Static, so every AuthRpcStub instance and every AuthResponder created here logs through the
   * same logger with the same tag and prefix.
   */
  private static final AuthLogger LOG = new AuthLogger("FirebaseAuth", "FirebaseAuthFallback:");
  /**
   * Built once in the constructor around the AuthApiClient. Handlers use it either for
   * runWithFreshToken or verifyAssertion, or go through its api field for direct client calls and
   * endpoint builders.
   */
  private final AuthService dispatcher;
  /**
   * Holds pending verification requests keyed by a string. Handlers use it to detect duplicates,
   * to attach extra callbacks, and to supply the app signature.
   */
  private final VerificationRequestCache requestCache;

  /**
   * apiKey must be non-empty and is checked before the AuthApiClient is built. The shared
   * AuthClientManager instance is passed to that AuthApi.
   */
  public AuthRpcStub(Context context, String apiKey) {
    AuthClientManager manager = AuthClientManager.getInstance();
    // An empty apiKey fails here, so no AuthApiClient, dispatcher or cache is built.
    Preconditions.checkNotEmpty(apiKey);
    AuthApiClient rpcApi = new AuthApiClient(context, apiKey, manager);
    this.dispatcher = new AuthService(rpcApi);
    // The cache gets the same Context as the API client and lives as long as this stub.
    this.requestCache = new VerificationRequestCache(context);
  }

  /**
   * Returns true only when timeoutSettings is positive and useEmulator is true. For example, (60,
   * true) gives true, while (0, true) or (60, false) gives false. Every false result also logs a
   * warning, so each call that skips the signature leaves a log line.
   */
  private static boolean shouldAppendAppHash(long timeoutSettings, boolean useEmulator) {
    if (timeoutSettings > 0 && useEmulator) {
      return true;
    }
    LOG.warn("App hash will not be appended to the request.");
    return false;
  }

  @Override
  public final void handleRequest130(AuthRequest130 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    // The pending-request key is the request's email, even though the local variable is named
    // tenantId.
    String tenantId = request.email;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    // A pending request for the same key is joined unless a resend is forced.
    if (this.requestCache.hasPendingRequest(tenantId)) {
      // Without forceResend, the new responder is added to the pending entry and the method
      // returns, so no second network call is made. With forceResend, the old entry is dropped and
      // a fresh request follows.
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

    // The email is checked only after the cache lookup, so hasPendingRequest may see an empty key
    // first.
    Preconditions.checkNotEmpty(email);
    StartMfaEnrollmentRequest signupRequest = new StartMfaEnrollmentRequest(idToken, email, password, appName, platformVersion);
    if (shouldAppendAppHash(timeoutSettings, useEmulator)) {
      // The signature string comes from the cache and is wrapped in a new AppSignature on the
      // outgoing request.
      signupRequest.appSignature = new AppSignature(this.requestCache.getAppSignature());
    }
    // Tracking comes before sending, so an identical call that arrives while this one is in flight
    // finds it pending and joins it.
    this.requestCache.trackRequest(tenantId, callbackStub, timeoutSettings, useEmulator);
    // The responder returned by the cache, not callbackStub, receives the result. This is how
    // callers that joined later are reached as well.
    AuthResponder cachedCallbacks = this.requestCache.wrapCallbacks(callbackStub, tenantId);
    AuthApiClient api = this.dispatcher.api;
    ResponseDispatchCallback resultCallback = new ResponseDispatchCallback(cachedCallbacks, 6);
    // A non-empty tenant id is written onto the object returned by requestOptions(), not carried
    // in the request body. An empty or null tenant id leaves that object as it was.
    if (!TextUtils.isEmpty(signupRequest.tenantId)) {
      api.requestOptions().tenantId = signupRequest.tenantId;
    }
    EndpointBuilder endpoint = api.mfaEndpoints;
    // Builds the URL from the MFA endpoint builder and the client config, posts the request, and
    // has the reply parsed as StartPhoneEnrollmentResponse before it reaches resultCallback.
    OptionsCopier.sendRequest(endpoint.buildUrl("/mfaEnrollment:start", api.config), signupRequest, resultCallback, StartPhoneEnrollmentResponse.class, endpoint.options);
  }

  @Override
  public final void handleRequest133(AuthRequest133 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    // The key here is signInInfo.verificationCode. A null signInInfo throws at this dereference,
    // before any cache work.
    String tenantId = request.signInInfo.verificationCode;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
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

    // This is the same string used as the cache key above, so an empty value has already been
    // looked up in the cache when this check throws.
    Preconditions.checkNotEmpty(verificationCode);
    // The argument order is email, id token, verification code, password, app name, platform
    // version; it differs from the enrollment request in handleRequest130.
    StartMfaSignInRequest verifyPhoneNumberRequest = new StartMfaSignInRequest(email, idToken, verificationCode, password, appName, platformVersion);
    if (shouldAppendAppHash(timeoutSettings, useEmulator)) {
      verifyPhoneNumberRequest.appSignature = new AppSignature(this.requestCache.getAppSignature());
    }
    this.requestCache.trackRequest(tenantId, callbackStub, timeoutSettings, useEmulator);
    AuthResponder cachedCallbacks = this.requestCache.wrapCallbacks(callbackStub, tenantId);
    AuthApiClient api = this.dispatcher.api;
    // Mode 7 marks this as the sign-in start; the enrollment start uses 6 with the same callback
    // class.
    ResponseDispatchCallback resultCallback = new ResponseDispatchCallback(cachedCallbacks, 7);
    if (!TextUtils.isEmpty(verifyPhoneNumberRequest.tenantId)) {
      api.requestOptions().tenantId = verifyPhoneNumberRequest.tenantId;
    }
    EndpointBuilder endpoint = api.mfaEndpoints;
    // Same flow as handleRequest130, but posted to the sign-in start path and parsed as
    // StartPhoneSignInResponse.
    OptionsCopier.sendRequest(endpoint.buildUrl("/mfaSignIn:start", api.config), verifyPhoneNumberRequest, resultCallback, StartPhoneSignInResponse.class, endpoint.options);
  }

  @Override
  public final void handleRequest131(AuthRequest131 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    String email = request.email;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    // Both values are checked before anything is dispatched, so an empty one fails without a token
    // refresh.
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotEmpty(email);
    // runWithFreshToken receives the id token first and then the operation to run. The email
    // travels inside the MfaEnrollmentCallback, not in a request object built here.
    this.dispatcher.runWithFreshToken(idToken, new MfaEnrollmentCallback(this.dispatcher, email, callbackStub));
  }

  @Override
  public final void handleRequest113(AuthRequest113 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    // The AuthResultCallback with mode 4 runs as the operation once runWithFreshToken has dealt
    // with the id token.
    this.dispatcher.runWithFreshToken(idToken, (ApiCallback) new AuthResultCallback(this.dispatcher, callbackStub, 4));
  }

  @Override
  public final void handleRequest114(AuthRequest114 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.password);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String password = request.password;
    String idToken = request.idToken;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(password);
    Preconditions.checkNotEmpty(idToken);
    // MfaEnrollmentCallback is reused with different integer variants: none in handleRequest131, 1
    // here, 2 in handleRequest105 and 3 in handleRequest106. The second argument's meaning follows
    // that variant.
    this.dispatcher.runWithFreshToken(idToken, new MfaEnrollmentCallback(this.dispatcher, password, callbackStub, 1));
  }

  @Override
  public final void handleRequest104(AuthRequest104 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(request.change);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    ProfileChange change = request.change;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotNull(change);
    // The ProfileChange object from the request is passed on as is, and ProfileUpdateOperation
    // applies it after the token step.
    this.dispatcher.runWithFreshToken(idToken, new ProfileUpdateOperation(this.dispatcher, change, callbackStub));
  }

  @Override
  public final void handleRequest135(AuthRequest135 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    AuthCredentialData authCredential = request.credential;
    String newEmail = request.newEmail;
    String idToken = request.idToken;

    Preconditions.checkNotEmpty(newEmail);
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotNull(authCredential);
    // The credential, id token and new email all go into one VerifyAssertionRequest.
    VerifyAssertionRequest finalizeMfaEmailRequest = new VerifyAssertionRequest(authCredential, idToken, newEmail);

    // This goes through dispatcher.verifyAssertion with no runWithFreshToken step. The responder
    // is created inline because nothing else here needs it.
    this.dispatcher.verifyAssertion(finalizeMfaEmailRequest, new AuthResponder(callbacks, LOG));
  }

  @Override
  public final void handleRequest120(AuthRequest120 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    // value is not checked, so a null or empty value is passed through to SetAccountInfoRequest.
    String value = request.value;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    SetAccountInfoRequest accountInfoRequest = new SetAccountInfoRequest();
    Preconditions.checkNotEmpty(idToken);
    accountInfoRequest.idToken = idToken;
    accountInfoRequest.value = value;
    // This calls the client directly with the given id token, with no fresh-token step. Mode 9
    // selects how ResponseDispatchCallback reports the reply.
    this.dispatcher.api.setAccountInfo(accountInfoRequest, (ApiCallback) new ResponseDispatchCallback(callbackStub, 9));
  }

  @Override
  public final void handleRequest105(AuthRequest105 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotEmpty(request.provider);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    String provider = request.provider;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotEmpty(provider);
    this.dispatcher.runWithFreshToken(idToken, new MfaEnrollmentCallback(this.dispatcher, provider, callbackStub, 2));
  }

  @Override
  public final void handleRequest106(AuthRequest106 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotEmpty(request.email);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    String email = request.email;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotEmpty(email);
    this.dispatcher.runWithFreshToken(idToken, new MfaEnrollmentCallback(this.dispatcher, email, callbackStub, 3));
  }

  @Override
  public final void handleRequest119(AuthRequest119 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.email);
    Preconditions.checkNotNull(callbacks);
    String email = request.email;
    String tenantId = request.tenantId;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(email);
    // The password argument is null, so this sign-up carries only the email and tenant id.
    // handleRequest121 sends the same request type with a password and uses mode 4 instead of 2.
    EmailPasswordRequest signUpRequest = new EmailPasswordRequest(email, null, tenantId);
    this.dispatcher.api.signUp(signUpRequest, (ApiCallback) new ResponseDispatchCallback(callbackStub, 2));
  }

  @Override
  public final void handleRequest121(AuthRequest121 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.email);
    Preconditions.checkNotEmpty(request.password);
    Preconditions.checkNotNull(callbacks);
    String email = request.email;
    String password = request.password;
    String tenantId = request.tenantId;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotEmpty(password);
    EmailPasswordRequest signUpRequest = new EmailPasswordRequest(email, password, tenantId);
    this.dispatcher.api.signUp(signUpRequest, (ApiCallback) new ResponseDispatchCallback(callbackStub, 4));
  }

  @Override
  public final void handleRequest107(AuthRequest107 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.code);
    Preconditions.checkNotEmpty(request.newPassword);
    Preconditions.checkNotNull(callbacks);
    String code = request.code;
    String newPassword = request.newPassword;
    String tenantId = request.tenantId;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(code);
    Preconditions.checkNotEmpty(newPassword);
    // The three-argument form carries the code, the new password and the tenant id.
    // handleRequest116 uses the one-argument form with the same client call.
    PasswordResetRequest resetRequest = new PasswordResetRequest(code, newPassword, tenantId);
    // AuthResultCallback mode 1 handles the reset reply; the dispatcher is passed in so the
    // callback can make further calls through it.
    this.dispatcher.api.resetPassword(resetRequest, (ApiCallback) new AuthResultCallback(this.dispatcher, callbackStub, 1));
  }

  @Override
  public final void handleRequest117(AuthRequest117 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    // Same shape as handleRequest113 and handleRequest115; only the AuthResultCallback mode
    // differs (8 here, 4 and 7 there).
    this.dispatcher.runWithFreshToken(idToken, (ApiCallback) new AuthResultCallback(this.dispatcher, callbackStub, 8));
  }

  @Override
  public final void handleRequest132(AuthRequest132 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    // The local tenantId holds request.token, and idToken holds the credential's session. A null
    // credential throws at the next line, before the empty checks.
    String tenantId = request.token;
    String idToken = request.credential.session;
    String secretCode = request.credential.code;
    String androidSecret = request.displayName;

    Preconditions.checkNotEmpty(secretCode);
    Preconditions.checkNotEmpty(idToken);
    // The fourth field, displayName, is not checked and may be null or empty.
    MfaFinalizeRequest finalizeMfaTotpRequest = new MfaFinalizeRequest(tenantId, idToken, secretCode, androidSecret);
    String token = request.token;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    // request.token is read again here. The refresh runs on the same value placed first in
    // MfaFinalizeRequest, and MfaEnrollStartCallback then sends that prepared request.
    this.dispatcher.runWithFreshToken(token, new MfaEnrollStartCallback(this.dispatcher, finalizeMfaTotpRequest, callbackStub));
  }

  @Override
  public final void handleRequest134(AuthRequest134 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    // As in handleRequest132, the local tenantId holds request.token and idToken holds the
    // credential's session.
    String tenantId = request.token;
    String idToken = request.credential.session;
    String securityCode = request.credential.code;

    Preconditions.checkNotEmpty(securityCode);
    Preconditions.checkNotEmpty(idToken);

    // This request carries the token, session and code, with no display name.
    FinalizeMfaSignInRequest finalizeMfaPhoneRequest = new FinalizeMfaSignInRequest(tenantId, idToken, securityCode);
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    AuthApiClient api = this.dispatcher.api;
    AuthResultCallback resultCallback = new AuthResultCallback(this.dispatcher, callbackStub, 6);
    EndpointBuilder endpoint = api.mfaEndpoints;
    // Unlike handleRequest132, this posts straight to the sign-in finalize path with no
    // fresh-token step, and the reply is parsed as CustomTokenSignInResponse.
    OptionsCopier.sendRequest(endpoint.buildUrl("/mfaSignIn:finalize", api.config), finalizeMfaPhoneRequest, resultCallback, CustomTokenSignInResponse.class, endpoint.options);
  }

  @Override
  public final void handleRequest101(AuthRequest101 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    Preconditions.checkNotEmpty(request.token);
    String token = request.token;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(token);
    // The integer form of TokenRequest; handleRequest102 uses the form that takes a tenant id
    // instead.
    TokenRequest tokenRequest = new TokenRequest(token, 1);
    this.dispatcher.api.signInWithToken(tokenRequest, (ApiCallback) new ResponseDispatchCallback(callbackStub, 3));
  }

  @Override
  public final void handleRequest109(AuthRequest109 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.identifier);
    String identifier = request.identifier;
    String continueUri = request.continueUri;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(identifier);
    // continueUri is not checked and may be null. The integer argument selects this
    // EmailPasswordRequest constructor over the sign-up and password forms.
    EmailPasswordRequest authUriRequest = new EmailPasswordRequest(identifier, continueUri, 1);
    AuthApiClient api = this.dispatcher.api;
    ResponseDispatchCallback resultCallback = new ResponseDispatchCallback(callbackStub, 1);
    EndpointBuilder endpoint = api.accountEndpoints;
    // Posts to the account endpoint builder and parses the reply as CreateAuthUriResponse for
    // ResponseDispatchCallback mode 1.
    OptionsCopier.sendRequest(endpoint.buildUrl("/createAuthUri", api.config), authUriRequest, resultCallback, CreateAuthUriResponse.class, endpoint.options);
  }

  @Override
  public final void handleRequest111(AuthRequest111 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.email);
    Preconditions.checkNotEmpty(request.password);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String email = request.email;
    String password = request.password;
    String idToken = request.idToken;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotEmpty(password);
    Preconditions.checkNotEmpty(idToken);
    // SignInWithTokenCallback takes the password before the email, the reverse of how they are
    // read from the request. Swapping them would send each value in the other's place.
    this.dispatcher.runWithFreshToken(idToken, new SignInWithTokenCallback(this.dispatcher, password, email, callbackStub));
  }

  @Override
  public final void handleRequest112(AuthRequest112 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(request.phoneRequest);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    PhoneCredentialRequest phoneRequest = request.phoneRequest;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotNull(phoneRequest);
    // The phone credential request is handed to PhoneCredentialCallback unchanged and runs after
    // the token step.
    this.dispatcher.runWithFreshToken(idToken, new PhoneCredentialCallback(this.dispatcher, phoneRequest, callbackStub));
  }

  @Override
  public final void handleRequest124(AuthRequest124 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(callbacks);
    Preconditions.checkNotNull(request);
    PhoneCredentialData phoneAuthOptions = request.credential;
    Preconditions.checkNotNull(phoneAuthOptions);
    // The local tenantId holds request.idToken, and that is the value used for the fresh-token
    // step.
    String tenantId = request.idToken;
    Preconditions.checkNotEmpty(tenantId);
    // The credential is converted before the responder is built, so a failing conversion throws
    // before any callback object exists.
    PhoneVerifyRequest phoneVerifyRequest = OptionsCopier.toPhoneVerifyRequest(phoneAuthOptions);
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(tenantId);
    this.dispatcher.runWithFreshToken(tenantId, new PhoneVerifyCallback(this.dispatcher, phoneVerifyRequest, callbackStub));
  }

  @Override
  public final void handleRequest115(AuthRequest115 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    this.dispatcher.runWithFreshToken(idToken, (ApiCallback) new AuthResultCallback(this.dispatcher, callbackStub, 7));
  }

  @Override
  public final void handleRequest126(AuthRequest126 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.pendingToken);
    Preconditions.checkNotNull(callbacks);
    String pendingToken = request.pendingToken;
    AuthCredentialData credential = request.credential;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(pendingToken);
    // The integer argument picks the VerifyAssertionRequest variant, while the pending token
    // identifies the flow to resume.
    VerifyAssertionRequest assertionRequest = new VerifyAssertionRequest(4);
    Preconditions.checkNotEmpty(pendingToken);
    assertionRequest.pendingToken = pendingToken;
    // The credential is optional here: when it is null, only the pending token is sent.
    if (credential != null) {
      assertionRequest.applyCredential(credential);
    }
    // This goes through the dispatcher's verifyAssertion, whereas handleRequest128 calls the
    // client's verifyAssertion directly.
    this.dispatcher.verifyAssertion(assertionRequest, callbackStub);
  }

  @Override
  public final void handleRequest128(AuthRequest128 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.idToken);
    Preconditions.checkNotNull(callbacks);
    String idToken = request.idToken;
    AuthCredentialData credential = request.credential;
    String tenantId = request.tenantId;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(idToken);
    // credential is dereferenced here with no null check, so a null credential throws before any
    // request is sent. Its providerKind picks the request variant.
    VerifyAssertionRequest assertionRequest = new VerifyAssertionRequest(credential.providerKind);
    Preconditions.checkNotEmpty(idToken);
    assertionRequest.idToken = idToken;
    assertionRequest.applyCredential(credential);
    // tenantId is assigned after applyCredential, so request.tenantId is the value left on the
    // request whatever the credential applied.
    assertionRequest.tenantId = tenantId;
    // This ResponseDispatchCallback is built without a mode argument, unlike the other direct
    // client calls here.
    this.dispatcher.api.verifyAssertion(assertionRequest, new ResponseDispatchCallback(callbackStub));
  }

  @Override
  public final void handleRequest122(AuthRequest122 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(callbacks);
    Preconditions.checkNotNull(request);
    SendVerificationCodeRequest sendVerificationCodeRequest = request.verificationRequest;
    Preconditions.checkNotNull(sendVerificationCodeRequest);
    // The key is the phone number taken from the caller's own request object.
    String tenantId = sendVerificationCodeRequest.phoneNumber;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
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
      // The signature is set on the caller's request object itself, since that object is the one
      // posted below.
      sendVerificationCodeRequest.appSignature = new AppSignature(this.requestCache.getAppSignature());
    }
    this.requestCache.trackRequest(tenantId, callbackStub, timeoutSettings, useEmulator);
    AuthResponder cachedCallbacks = this.requestCache.wrapCallbacks(callbackStub, tenantId);
    // The phone number is checked only after the request has been tracked and its callbacks
    // wrapped.
    Preconditions.checkNotEmpty(sendVerificationCodeRequest.phoneNumber);
    AuthApiClient api = this.dispatcher.api;
    // Mode 5, with the cache-wrapped responder, so every joined caller is notified.
    ResponseDispatchCallback resultCallback = new ResponseDispatchCallback(cachedCallbacks, 5);
    if (!TextUtils.isEmpty(sendVerificationCodeRequest.tenantId)) {
      api.requestOptions().tenantId = sendVerificationCodeRequest.tenantId;
    }
    EndpointBuilder endpoint = api.accountEndpoints;
    // Posts to the account endpoints, not the MFA ones, and parses the reply as SendCodeResponse.
    OptionsCopier.sendRequest(endpoint.buildUrl("/sendVerificationCode", api.config), sendVerificationCodeRequest, resultCallback, SendCodeResponse.class, endpoint.options);
  }

  @Override
  public final void handleRequest127(AuthRequest127 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    String clientVersion = request.clientVersion;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    AuthApiClient api = this.dispatcher.api;
    ApiCallback<Void> resultCallback = new ResponseDispatchCallback(callbackStub, 8);
    // No network call is made. The flag becomes true only for a non-empty clientVersion; for
    // example, "" or null both leave it false.
    api.requestOptions().clientVersionSet = !TextUtils.isEmpty(clientVersion);
    // Success with a null result is reported at once through mode 8, after the flag has been set.
    resultCallback.onSuccess(null);
  }

  @Override
  public final void handleRequest116(AuthRequest116 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(callbacks);
    String code = request.code;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    // code is not checked here, so a null or empty code reaches the one-argument request
    // unchanged.
    PasswordResetRequest deleteAccountRequest = new PasswordResetRequest(code);
    // Same client call as handleRequest107, but AuthResultCallback mode 10 handles the reply.
    this.dispatcher.api.resetPassword(deleteAccountRequest, (ApiCallback) new AuthResultCallback(this.dispatcher, callbackStub, 10));
  }

  @Override
  public final void handleRequest103(AuthRequest103 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(request.phoneRequest);
    Preconditions.checkNotNull(callbacks);
    PhoneCredentialRequest phoneRequest = request.phoneRequest;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotNull(phoneRequest);
    // prepareForSignIn modifies the caller's PhoneCredentialRequest before it is sent.
    phoneRequest.prepareForSignIn();
    // The prepared request goes straight to the client; AuthResultCallback mode 9 handles the
    // reply.
    this.dispatcher.api.verifyPhoneCredential(phoneRequest, (ApiCallback) new AuthResultCallback(this.dispatcher, callbackStub, 9));
  }

  @Override
  public final void handleRequest102(AuthRequest102 request, IFirebaseAuthCallbacks callbacks) {
    final TokenRequest verifyCustomTokenRequest;
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.token);
    Preconditions.checkNotNull(callbacks);
    // request.tenantId is not checked and goes into the TokenRequest as is.
    verifyCustomTokenRequest = new TokenRequest(request.token, request.tenantId);
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    AuthApiClient api = this.dispatcher.api;
    AuthResultCallback resultCallback = new AuthResultCallback(this.dispatcher, callbackStub, 5);
    EndpointBuilder endpoint = api.accountEndpoints;
    // The reply from the custom-token path is parsed as EmailLinkSignInResponse and handled by
    // AuthResultCallback mode 5.
    OptionsCopier.sendRequest(endpoint.buildUrl("/verifyCustomToken", api.config), verifyCustomTokenRequest, resultCallback, EmailLinkSignInResponse.class, endpoint.options);
  }

  @Override
  public final void handleRequest108(AuthRequest108 request, IFirebaseAuthCallbacks callbacks) {
    final EmailPasswordRequest verifyPasswordRequest;
    Preconditions.checkNotNull(request);
    Preconditions.checkNotEmpty(request.email);
    Preconditions.checkNotEmpty(request.password);
    Preconditions.checkNotNull(callbacks);
    String email = request.email;
    String password = request.password;
    String tenantId = request.tenantId;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotEmpty(password);
    // The trailing 2 selects this EmailPasswordRequest variant; sign-up uses the three-argument
    // form.
    verifyPasswordRequest = new EmailPasswordRequest(email, password, tenantId, 2);
    AuthApiClient api = this.dispatcher.api;
    // The two-argument AuthResultCallback is used here, with no mode.
    AuthResultCallback resultCallback = new AuthResultCallback(this.dispatcher, callbackStub);
    EndpointBuilder endpoint = api.accountEndpoints;
    // Posts to the account endpoints and parses the reply as PasswordSignInResponse.
    OptionsCopier.sendRequest(endpoint.buildUrl("/verifyPassword", api.config), verifyPasswordRequest, resultCallback, PasswordSignInResponse.class, endpoint.options);
  }

  @Override
  public final void handleRequest129(AuthRequest129 request, IFirebaseAuthCallbacks callbacks) {
    Preconditions.checkNotNull(request);
    Preconditions.checkNotNull(request.credential);
    Preconditions.checkNotNull(callbacks);
    EmailLinkCredential createAuthUriRequest = request.credential;
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    Preconditions.checkNotNull(createAuthUriRequest);
    // Linking needs the credential's own id token refreshed first. The return keeps the sign-in
    // branch from also running.
    if (createAuthUriRequest.isForLinking) {
      this.dispatcher.runWithFreshToken(createAuthUriRequest.idToken, new EmailLinkOperation(this.dispatcher, createAuthUriRequest, callbackStub));
      return;
    }
    // Sign-in goes through the dispatcher with no token step; the second EmailLinkSignInRequest
    // argument is null.
    this.dispatcher.signInWithEmailLink(new EmailLinkSignInRequest(createAuthUriRequest, null), callbackStub);
  }

  @Override
  public final void handleRequest123(AuthRequest123 request, IFirebaseAuthCallbacks callbacks) throws RemoteException {
    Preconditions.checkNotNull(callbacks);
    Preconditions.checkNotNull(request);
    PhoneCredentialData phoneAuthOptions = request.credential;
    Preconditions.checkNotNull(phoneAuthOptions);
    // The credential is converted before the callbacks are wrapped, and the result goes to the
    // AuthApiClient without a fresh-token step.
    PhoneVerifyRequest phoneSsoTokenOptions = OptionsCopier.toPhoneVerifyRequest(phoneAuthOptions);
    AuthResponder callbackStub = new AuthResponder(callbacks, LOG);
    // AuthResultCallback mode 3; handleRequest124 converts the credential the same way but runs it
    // after a token refresh.
    this.dispatcher.api.verifyPhone(phoneSsoTokenOptions, (ApiCallback) new AuthResultCallback(this.dispatcher, callbackStub, 3));
  }
}
