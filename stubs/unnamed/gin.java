// Stand-in for Firebase Authentication's GoogleAuthCredential: the id token and access token that a Google sign-in gave.
package unnamed;

public final class gin {
    public final String idToken;
    public final String accessToken;

    public gin(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
