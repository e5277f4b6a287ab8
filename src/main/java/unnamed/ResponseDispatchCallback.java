/*
 * The final step for requests whose result only needs to reach the responder; each success goes,
 * by requestType, to one responder method or binder callback with no further server call. Binder
 * callbacks that throw RemoteException are logged through the responder's logger and not rethrown.
 * Every failure is mapped by StatusMapper to responder.onFailure. The one-argument constructor
 * leaves requestType at 0.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class ResponseDispatchCallback implements ApiCallback {
    /**
     * Values 0 to 8 pick a branch, and any other value treats the response as a
     * SetAccountInfoResponse.
     */
    private int requestType;
    final AuthResponder responder;

    public ResponseDispatchCallback(AuthResponder responder, int requestType) {
        this.requestType = requestType;
        this.responder = responder;
    }

    public ResponseDispatchCallback(AuthResponder responder) {
        this.responder = responder;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (requestType) {
            case 0:
                // The cast only checks the type; the responder always receives null rather than
                // the response.
                ResetPasswordResponse response = (ResetPasswordResponse) o;
                responder.onVerificationResponse(null);
                return;
            case 1:
                CreateAuthUriResponse response6 = (CreateAuthUriResponse) o;
                AuthResponder responder6 = this.responder;
                try {
                    // The whole CreateAuthUriResponse object is passed through to the binder
                    // callback.
                    responder6.callbacks.onCreateAuthUriResponse(response6);
                    return;
                } catch (RemoteException e6) {
                    responder6.logger.logError("RemoteException when sending create auth uri response.", e6);
                    return;
                }

            case 2:
                // Cases 2 and 4 behave the same, forwarding the VerificationResponse as it is.
                VerificationResponse otpResponse3 = (VerificationResponse) o;
                responder.onVerificationResponse(otpResponse3);
                return;
            case 3:
                // The token is forwarded unchanged, with no new sign-in.
                AccessToken accessToken3 = (AccessToken) o;
                AuthResponder responder3 = this.responder;
                try {
                    responder3.callbacks.onTokenResult(accessToken3);
                    return;
                } catch (RemoteException e3) {
                    responder3.logger.logError("RemoteException when sending token result.", e3);
                    return;
                }

            case 4:
                VerificationResponse otpResponse4 = (VerificationResponse) o;
                responder.onVerificationResponse(otpResponse4);
                return;
            case 5:
                SendCodeResponse response5 = (SendCodeResponse) o;
                // Cases 5, 6 and 7 each take sessionInfo from a different response type and report
                // it through onCodeSent.
                responder.onCodeSent(response5.sessionInfo);
                return;
            case 6:
                StartPhoneEnrollmentResponse response2 = (StartPhoneEnrollmentResponse) o;
                responder.onCodeSent(response2.sessionInfo);
                return;
            case 7:
                StartPhoneSignInResponse response4 = (StartPhoneSignInResponse) o;
                responder.onCodeSent(response4.sessionInfo);
                return;
            case 8:
                // The value carries no data, so the callback only signals that the request
                // finished.
                Void void8 = (Void) o;
                AuthResponder responder8 = this.responder;
                try {
                    responder8.callbacks.onFirebaseUiVersionSet();
                    return;
                } catch (RemoteException e8) {
                    responder8.logger.logError("RemoteException when setting FirebaseUI Version", e8);
                    return;
                }

            default:
                SetAccountInfoResponse response3 = (SetAccountInfoResponse) o;
                AuthResponder responder7 = this.responder;
                // Only the localId of the set-account-info response reaches the binder callback.
                String localId = response3.localId;
                try {
                    responder7.callbacks.onSetAccountInfo(localId);
                    return;
                } catch (RemoteException e7) {
                    responder7.logger.logError("RemoteException when sending set account info response.", e7);
                    return;
                }
            }
            
    }

    @Override
    public final void onFailure(String s) {
        // Every branch is identical, so the mapping does not depend on requestType.
        switch (requestType) {
            case 0:
                Status f8 = StatusMapper.fromErrorCode(s);
                responder.onFailure(f8);
                return;
            case 1:
                Status f5 = StatusMapper.fromErrorCode(s);
                responder.onFailure(f5);
                return;
            case 2:
                Status f2 = StatusMapper.fromErrorCode(s);
                responder.onFailure(f2);
                return;
            case 3:
                Status f3 = StatusMapper.fromErrorCode(s);
                responder.onFailure(f3);
                return;
            case 4:
                Status f4 = StatusMapper.fromErrorCode(s);
                responder.onFailure(f4);
                return;
            case 5:
                Status f7 = StatusMapper.fromErrorCode(s);
                responder.onFailure(f7);
                return;
            case 6:
                Status f6 = StatusMapper.fromErrorCode(s);
                responder.onFailure(f6);
                return;
            case 7:
                Status status = StatusMapper.fromErrorCode(s);
                responder.onFailure(status);
                return;
            case 8:
                Status status2 = StatusMapper.fromErrorCode(s);
                this.responder.onFailure(status2);
                return;
            default:
                Status status3 = StatusMapper.fromErrorCode(s);
                this.responder.onFailure(status3);
                return;
            }
    }

}
