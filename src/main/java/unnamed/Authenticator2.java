/*
 * A login contract: querying state, fetching users as tasks, looking up the session, and logging
 * out.
 */
package unnamed;

public interface Authenticator2 {
    int getLoginState();

    Task<SignInResult> fetchUser();

    Task<SignInResult> fetchUserById(String uid);

    SignInAccountInfo getSession();

    Task<Void> logout();
}
