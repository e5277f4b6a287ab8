// Stand-in for Firebase Authentication's REST transport to the identity service: no identity server can be reached, so every request fails with NETWORK_REQUEST_FAILED; only the copy of a phone credential into a request is done for real.
package unnamed;

public final class OptionsCopier {
    /** The error code of a request that could not reach the server. */
    public static final String NETWORK_REQUEST_FAILED = "NETWORK_REQUEST_FAILED";

    private OptionsCopier() {
    }

    /** Posts request to url with the shared options; the answer would be read as responseType. */
    public static <T> void sendRequest(String url, Object request, ApiCallback<T> callback, Class<T> responseType, AuthRequestOptions options) {
        callback.onFailure(NETWORK_REQUEST_FAILED);
    }

    /** The verification request that sends credential: its session and code, or its number and proof. */
    public static PhoneVerifyRequest toPhoneVerifyRequest(PhoneCredentialData credential) {
        PhoneVerifyRequest request = new PhoneVerifyRequest();
        request.sessionInfo = credential.session;
        request.code = credential.code;
        request.phoneNumber = credential.phoneNumber;
        request.temporaryProof = credential.temporaryProof;
        request.tenantId = credential.tenantId;
        return request;
    }
}
