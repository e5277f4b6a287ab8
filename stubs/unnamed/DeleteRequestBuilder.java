// Stand-in for Firebase Authentication's request that deletes the user's account on the auth server.
package unnamed;

public final class DeleteRequestBuilder extends AuthRequest {
}
