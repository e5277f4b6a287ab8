/*
 * Finishes an MFA enrollment once a token exists. It copies the token's id token into the stored
 * MfaFinalizeRequest and posts it to "/mfaEnrollment:finalize" on the MFA endpoints.
 * MfaFinalizeCallback parses the MfaFinalizeResponse and completes sign-in.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class MfaEnrollStartCallback implements ApiCallback {
    final MfaFinalizeRequest enrollRequest;
    final AuthResponder responder;
    final AuthService authService;

    public MfaEnrollStartCallback(AuthService authService, MfaFinalizeRequest enrollRequest, AuthResponder responder) {
        this.authService = authService;
        this.enrollRequest = enrollRequest;
        this.responder = responder;
    }

    @Override
    public final void onFailure(String s) {
        Status status = StatusMapper.fromErrorCode(s);
        responder.onFailure(status);
    }

    @Override
    public final void onSuccess(Object o) {
        MfaFinalizeRequest finalizeRequest = enrollRequest;
        AccessToken token = (AccessToken) o;
        // This changes the request object passed to the constructor rather than a copy.
        finalizeRequest.idToken = token.idToken;
        AuthApiClient apiClient = this.authService.api;
        // The finalize callback holds this instance so it can reach authService and responder
        // later.
        MfaFinalizeCallback finalizeCallback = new MfaFinalizeCallback(this);
        EndpointBuilder urls = apiClient.mfaEndpoints;
        OptionsCopier.sendRequest(urls.buildUrl("/mfaEnrollment:finalize",
                        apiClient.config),
                finalizeRequest, finalizeCallback,
                MfaFinalizeResponse.class,
                urls.options);
    }

}
