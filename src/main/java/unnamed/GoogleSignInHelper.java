package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Create google sign in client
 */
public final class GoogleSignInHelper {

    public final static String TAG = GoogleSignInHelper.class.getSimpleName();

    public final GoogleAccountManager accountManager;
    public final FirebaseAuth firebaseAuth;

    public GoogleSignInHelper(GoogleAccountManager accountManager) {
        this.accountManager = accountManager;
        this.firebaseAuth = FirebaseAuth.getInstance();
    }

    /**
     * Run sign in task and exchange auth token with firebase.
     *
     * @param executor executor to schedule callback task on.
     * @param email    email id of the account.
     * @return Task representing the silent sign in result.
     */
    public Task<gpp> silentSignIn2(final Executor executor, String email) {

        // Completed either by FirebaseSignInListener2 or, after an account failure, by
        // AccountLoginContinuation.
        final TaskCompletionSource signInSource = new TaskCompletionSource<>();

        //sign in with account.
        FileLogger.logVerbose(GoogleAccountManager.TAG, "Signing with Account " + email);
        // Completed by SignInCompleteListener. Its task drives the Firebase step.
        TaskCompletionSource accountSource = new TaskCompletionSource<>();
        bqq client = accountManager.buildClient(email);
        buc apiClient = client.j;
        Context clientContext = client.c;
        GoogleSignInOptions options = client.f;
        int signInMode = client.c();
        brd.a.b("silentSignIn()");
        brd.a.b("getEligibleSavedSignInResult()");
        Preconditions.checkNotNull(options);
        GoogleSignInOptions savedOptions = bre.c(clientContext).b();
        // saved result is only used when it matches the requested options and is not about to expire
        bqs savedResult;
        // Each failed check assigns null and leaves the block. A saved result is built only when
        // every check passes.
        eligibleResult:
        {
            if (savedOptions == null) {
                savedResult = null;
            } else {
                Account savedAccount = savedOptions.j;
                Account requestedAccount = options.j;
                // A saved entry without an account matches only a request that also has none.
                if (savedAccount == null) {
                    if (requestedAccount != null) {
                        savedResult = null;
                        break eligibleResult;
                    }
                } else if (!savedAccount.equals(requestedAccount)) {
                    savedResult = null;
                    break eligibleResult;
                }
                // When options.l is set, the saved result is never reused.
                if (!options.l) {
                    if (options.k) {
                        if (!savedOptions.k) {
                            savedResult = null;
                            break eligibleResult;
                        }
                        if (!EqualityUtil.equal(options.n, savedOptions.n)) {
                            savedResult = null;
                            break eligibleResult;
                        }
                    }
                    // The saved b() set must contain every entry of the requested one. Extra saved
                    // entries are allowed.
                    if (!new HashSet<>(savedOptions.b()).containsAll(new HashSet<>(options.b()))) {
                        savedResult = null;
                    } else {
                        GoogleSignInAccount savedSignInAccount = bre.c(clientContext).a();
                        if (savedSignInAccount != null) {
                            // The comparison is in seconds with a 300-second margin. If h is
                            // 1,000,000, the saved account is reused only while the current time
                            // is below 999,700.
                            if (System.currentTimeMillis() / 1000L >= savedSignInAccount.h - 300L) {
                                savedResult = null;
                            } else {
                                savedResult = new bqs(savedSignInAccount, Status.a);
                            }
                        } else {
                            savedResult = null;
                        }
                    }
                } else {
                    savedResult = null;
                }
            }
        }
        bud pendingResult;
        // Priority is: an eligible saved result first, then mode 3 with a ready Status(4) result,
        // and only otherwise a new silent sign-in call.
        if (savedResult != null) {
            brd.a.b("Eligible saved sign in result found");
            pendingResult = bzb.C(savedResult, apiClient);
        } else if (signInMode == 3) {
            pendingResult = bzb.C(new bqs(null, new Status(4)), apiClient);
        } else {
            brd.a.b("trySilentSignIn()");
            bqx silentSignInCall = new bqx(apiClient, clientContext, options);
            apiClient.b(silentSignInCall);
            pendingResult = new bud<>(silentSignInCall);
        }
        // The account outcome fills accountSource first, then AccountLoginContinuation runs on it.
        // Both callbacks use executor.
        AbstractClientBuilder.toTask(pendingResult, bqq.b).l(executor, new SignInCompleteListener(accountManager, accountSource));
        accountSource.task.d(executor, new AccountLoginContinuation(this, signInSource, executor));

        return signInSource.task;
    }
}
