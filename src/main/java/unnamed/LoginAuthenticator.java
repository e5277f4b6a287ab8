/*
 * Implements Authenticator2 over a Google account session and a sign-in helper built around that
 * same session. Login state is cached in an atomic int that starts at Integer.MIN_VALUE (UNKNOWN).
 * Each getLoginState call recomputes it unless it holds one of the two in-progress values. User
 * fetches run a silent sign-in on a shared static thread pool and map success through
 * TaskContinuations.SIGN_IN_RESULT.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoginAuthenticator implements Authenticator2 {
    private static final int CORE_COUNT = Runtime.getRuntime().availableProcessors();

    private final GoogleSignInHelper loginRepository;
    public final GoogleAccountManager session;
    private final AtomicInteger loginState = new AtomicInteger(-2147483648);

    /**
     * The pool's core and maximum sizes are both twice the processor count, so 4 cores give 8
     * threads. With an unbounded queue, extra tasks wait instead of adding threads, and by default
     * the 60-second keep-alive does not retire core threads.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            (CORE_COUNT + CORE_COUNT), (CORE_COUNT + CORE_COUNT),
            60L, TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>());

    public LoginAuthenticator(Context context, String token) {
        this.session = new GoogleAccountManager(context, token);
        // The helper is built on the same session object that getSession reads, so both use one
        // account store.
        this.loginRepository = new GoogleSignInHelper(this.session);
    }

    @Override
    public final int getLoginState() {
        // States 3 and 4 are kept as they are, so an in-progress login is not overwritten by a
        // fresh check.
        if (this.loginState.get() == 3 || this.loginState.get() == 4) {
            String describedState = AuthStateNames.describeState(this.loginState.get());
            FileLogger.logVerbose("Authenticator", describedState.length() != 0 ? ".isLoggedIn() ".concat(describedState) : new String(".isLoggedIn() "));
        } else {
            GoogleSignInHelper repository = this.loginRepository;
            int i = 2;
            // The state becomes 1 only when Firebase has a current user and the account manager
            // also reports signed in. If either is missing, it becomes 2.
            if (repository.firebaseAuth.getCurrentUser() != null && repository.accountManager.isSignedIn()) {
                i = 1;
            }
            loginState.set(i);
            String describedState2 = AuthStateNames.describeState(i);
            FileLogger.logVerbose("Authenticator", describedState2.length() != 0 ? "._setSignedIn() ".concat(describedState2) : new String("._setSignedIn() "));
            String describedState3 = AuthStateNames.describeState(this.loginState.get());
            FileLogger.logVerbose("Authenticator", describedState3.length() != 0 ? ".isLoggedIn() ".concat(describedState3) : new String(".isLoggedIn() "));
        }
        return loginState.get();
    }

    @Override
    public final Task<SignInResult> fetchUser() {
        GoogleSignInHelper repository = this.loginRepository;
        ThreadPoolExecutor threadPoolExecutor = EXECUTOR;
        // The silent sign-in targets the last email the account manager remembered.
        return repository.silentSignIn2(threadPoolExecutor, repository.accountManager.getLastEmail())
                .onSuccessTask(threadPoolExecutor, TaskContinuations.SIGN_IN_RESULT);
    }

    @Override
    public final Task<SignInResult> fetchUserById(String uid) {
        GoogleSignInHelper repository = this.loginRepository;
        ThreadPoolExecutor threadPoolExecutor = EXECUTOR;
        return repository.silentSignIn2(threadPoolExecutor, uid)
                .onSuccessTask(threadPoolExecutor, TaskContinuations.SIGN_IN_RESULT);
    }

    @Override
    public final Task<Void> logout() {
        GoogleSignInHelper repository = this.loginRepository;
        ThreadPoolExecutor threadPoolExecutor = EXECUTOR;
        // The Firebase sign-out is called before the revoke starts, and the returned task tracks
        // only the revoke.
        repository.firebaseAuth.signOut();
        return repository.accountManager.revokeAccess(threadPoolExecutor);
    }

    @Override
    public final SignInAccountInfo getSession() {
        return this.session.getSavedAccountInfo();
    }
}
