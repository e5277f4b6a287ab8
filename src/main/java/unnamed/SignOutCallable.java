/*
 * First step of GoogleAccountManager.revokeAccess, run through TaskUtils.callAsync. It returns the
 * result of the client's signOut task as Void.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SignOutCallable implements Callable {
    public final GoogleSignInClient client;

    public SignOutCallable(GoogleSignInClient client) {
        this.client = client;
    }

    @Override
    public final Object call() {
        //sign out from google services.
        return (Void) client.signOut().getResult();
    }
}
