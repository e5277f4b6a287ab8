/*
 * Second step of GoogleAccountManager.revokeAccess. It does not read the sign-out task it receives
 * and returns the result of the client's revokeAccess task as Void.
 */
package unnamed;

public final class RevokeAccessContinuation implements Continuation {
    public final GoogleSignInClient client;

    public RevokeAccessContinuation(GoogleSignInClient client) {
        this.client = client;
    }

    @Override
    public final Object a(Task task) {
        //revoke highlevel access.
        return (Void) client.revokeAccess().getResult();
    }
}
