// Stand-in for Firebase Authentication's GoogleAuthCredential: the id token and access token that a Google sign-in gave.
package unnamed;

public final class GoogleAuthCredential {
    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
