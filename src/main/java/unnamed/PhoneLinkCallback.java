/*
 * Forwards a phone credential response, with the responder of the owning PhoneCredentialCallback,
 * to AuthService.handlePhoneCredentialResponse. Failures go unchanged to next, which
 * PhoneCredentialCallback sets to itself.
 */
package unnamed;

final class PhoneLinkCallback implements ApiCallback {
    final PhoneCredentialCallback credentialCallback;
    final ApiCallback next;

    public PhoneLinkCallback(PhoneCredentialCallback credentialCallback, ApiCallback next) {
        this.credentialCallback = credentialCallback;
        this.next = next;
    }

    @Override
    public final void onFailure(String s) {
        next.onFailure(s);
    }

    @Override
    public final void onSuccess(Object o) {
        PhoneCredentialResponse response = (PhoneCredentialResponse) o;
        credentialCallback.authService.handlePhoneCredentialResponse(response, credentialCallback.responder, this);
    }

}
