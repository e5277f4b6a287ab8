package unnamed;

/**
 * Reports a deleted account to the responder of authResult, with no data, as a null verification
 * response. Failures go to next unmapped.
 */
final class DeleteAccountCallback implements ApiCallback {
    final AuthResultCallback authResult;
    final ApiCallback next;

    public DeleteAccountCallback(AuthResultCallback authResult, ApiCallback next, byte[] bytes) {
        this.authResult = authResult;
        this.next = next;
    }

    @Override
    public final void onFailure(String s) {
        next.onFailure(s);
    }

    @Override
    public final void onSuccess(Object o) {
        authResult.responder.onVerificationResponse(null);
    }
}
