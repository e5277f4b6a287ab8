/*
 * After a token is obtained, runs one of four follow-ups chosen by operation, each using the
 * stored enrollmentId string. Operation 0 withdraws an MFA enrollment. Operation 1 looks up the
 * account and then removes that id through deleteProvider. Operation 2 sends setAccountInfo with
 * the string as the password, and any other value sends it as the email. The two-argument
 * constructor leaves operation at 0, and all failures are mapped through StatusMapper to the
 * responder.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class MfaEnrollmentCallback implements ApiCallback {
    final AuthService authService;
    final String enrollmentId;
    final AuthResponder responder;
    /**
     * The values are 0 (withdraw), 1 (delete provider after lookup) and 2 (password); any other
     * value sets the email.
     */
    private int operation;

    public MfaEnrollmentCallback(AuthService authService, String mfaEnrollmentId, AuthResponder responder) {
        this.authService = authService;
        this.enrollmentId = mfaEnrollmentId;
        this.responder = responder;
    }

    public MfaEnrollmentCallback(AuthService authService, String mfaEnrollmentId,
            AuthResponder responder, int operation) {
        this.operation = operation;
        this.authService = authService;
        this.enrollmentId = mfaEnrollmentId;
        this.responder = responder;
    }

    @Override
    public final void onFailure(String s) {
        // All branches are identical, so the mapping does not depend on operation.
        switch (operation) {
            case 0:
                Status status = StatusMapper.fromErrorCode(s);
                responder.onFailure(status);
                return;
            case 1:
                Status status2 = StatusMapper.fromErrorCode(s);
                responder.onFailure(status2);
                return;
            case 2:
                Status status3 = StatusMapper.fromErrorCode(s);
                responder.onFailure(status3);
                return;
            default:
                Status status4 = StatusMapper.fromErrorCode(s);
                responder.onFailure(status4);
                return;
            }
    }

    @Override
    public final void onSuccess(Object o) {
        switch (operation) {
            case 0:
                AccessToken response2 = (AccessToken) o;
                // The third argument 2 selects the request form. SignOutCallback receives the
                // MfaWithdrawResponse and either completes sign-in again with the returned tokens
                // or reports a failure.
                MfaWithdrawRequest withdrawRequest = new MfaWithdrawRequest(response2.idToken, enrollmentId, 2);
                AuthApiClient apiClient = authService.api;
                SignOutCallback signOutCallback = new SignOutCallback(this);
                EndpointBuilder urls = apiClient.mfaEndpoints;
                OptionsCopier.sendRequest(urls.buildUrl("/mfaEnrollment:withdraw",
                                apiClient.config),
                        withdrawRequest, signOutCallback,
                        MfaWithdrawResponse.class,
                        urls.options);
                return;
            case 1:
                AccessToken response = (AccessToken) o;
                IdTokenRequest request = new IdTokenRequest(response.idToken);
                // The account is fetched first. MfaUnenrollCallback then adds enrollmentId to the
                // deleteProvider list and calls updateAccountInfo, with this as the callback for
                // later errors.
                authService.api.getAccountInfo(request, new MfaUnenrollCallback(this, this, response, null));
                return;
            case 2:
                AccessToken response4 = (AccessToken) o;
                AccountInfoRequest request4 = new AccountInfoRequest();
                request4.setIdToken(response4.idToken);
                // The stored string is sent as the password here, while the default branch sends
                // the same field as the email.
                request4.setPassword(enrollmentId);
                authService.setAccountInfo(responder, response4, request4, this);
                return;
            default:
                AccessToken response5 = (AccessToken) o;
                AccountInfoRequest request5 = new AccountInfoRequest();
                request5.setIdToken(response5.idToken);
                request5.setEmail(enrollmentId);
                authService.setAccountInfo(responder, response5, request5, this);
                return;
            }
    }

}
