/*
 * Performs a silent Google sign-in and exchanges the account token with Firebase. silentSignIn2
 * first tries a saved sign-in result that still fits the requested options, and otherwise asks the
 * sign-in API. SignInCompleteListener records the account and completes accountSource.
 * AccountLoginContinuation then passes the token to Firebase, and FirebaseSignInListener2
 * completes signInSource, the task returned to the caller. Each step runs on the caller's
 * executor.
 */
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
        // Firebase auth is fetched once at construction and reused by AccountLoginContinuation for
        // every sign-in.
        this.firebaseAuth = FirebaseAuth.getInstance();
    }

    /**
     * Run sign in task and exchange auth token with firebase.
     *
     * @param executor executor to schedule callback task on.
     * @param email    email id of the account.
     * @return Task representing the silent sign in result.
     */
    public Task<AuthResult> silentSignIn2(final Executor executor, String email) {

        final TaskCompletionSource signInSource = new TaskCompletionSource<>();

        //sign in with account.
        FileLogger.logVerbose(GoogleAccountManager.TAG, "Signing with Account " + email);
        // Two completion sources split the flow: accountSource carries the Google account, and
        // signInSource carries the final Firebase result.
        TaskCompletionSource accountSource = new TaskCompletionSource<>();
        GoogleSignInClient client = accountManager.buildClient(email);
        SignInApiClient apiClient = client.apiClient;
        Context clientContext = client.context;
        GoogleSignInOptions options = client.options;
        int signInMode = client.getSignInMode();
        SignInLogger.INSTANCE.verbose("silentSignIn()");
        SignInLogger.INSTANCE.verbose("getEligibleSavedSignInResult()");
        Preconditions.checkNotNull(options);
        GoogleSignInOptions savedOptions = SignInStorage.getInstance(clientContext).getSavedOptions();
        // saved result is only used when it matches the requested options and is not about to expire
        GoogleSignInResult savedResult;
        // Each break leaves the labeled block with savedResult null, so the code below falls back
        // to an immediate failure or a live silent sign-in.
        eligibleResult:
        {
            if (savedOptions == null) {
                savedResult = null;
            } else {
                Account savedAccount = savedOptions.j;
                Account requestedAccount = options.j;
                // The saved and requested accounts must match. Two null accounts match; a null
                // saved account does not match a requested one.
                if (savedAccount == null) {
                    if (requestedAccount != null) {
                        savedResult = null;
                        break eligibleResult;
                    }
                } else if (!savedAccount.equals(requestedAccount)) {
                    savedResult = null;
                    break eligibleResult;
                }
                // When options.l is set the saved result is never used. When options.k is set, the
                // saved options must also have k and an equal n.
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
                    // The saved scopes must cover every requested scope; extra saved scopes are
                    // allowed.
                    if (!new HashSet<>(savedOptions.b()).containsAll(new HashSet<>(options.b()))) {
                        savedResult = null;
                    } else {
                        GoogleSignInAccount savedSignInAccount = SignInStorage.getInstance(clientContext).getSavedAccount();
                        if (savedSignInAccount != null) {
                            // Seconds are compared with h minus 300. With h at 10000, the saved
                            // account is used up to second 9699 and rejected from 9700 on.
                            if (System.currentTimeMillis() / 1000L >= savedSignInAccount.h - 300L) {
                                savedResult = null;
                            } else {
                                savedResult = new GoogleSignInResult(savedSignInAccount, Status.a);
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
        PendingResult pendingResult;
        // Priority order: the saved result first; then, when the sign-in mode is 3, an immediate
        // result with no account and Status 4; otherwise a live silent sign-in call.
        if (savedResult != null) {
            SignInLogger.INSTANCE.verbose("Eligible saved sign in result found");
            pendingResult = PendingResults.immediatePendingResult(savedResult, apiClient);
        } else if (signInMode == 3) {
            pendingResult = PendingResults.immediatePendingResult(new GoogleSignInResult(null, new Status(4)), apiClient);
        } else {
            SignInLogger.INSTANCE.verbose("trySilentSignIn()");
            SilentSignInCall silentSignInCall = new SilentSignInCall(apiClient, clientContext, options);
            apiClient.execute(silentSignInCall);
            pendingResult = new PendingResult<>(silentSignInCall);
        }
        // SignInCompleteListener records the account in accountManager before handing it to
        // accountSource, whose task feeds AccountLoginContinuation on the same executor.
        AbstractClientBuilder.toTask(pendingResult, GoogleSignInClient.ACCOUNT_OF_RESULT).addOnCompleteListener(executor, new SignInCompleteListener(accountManager, accountSource));
        accountSource.task.continueWithTask(executor, new AccountLoginContinuation(this, signInSource, executor));

        return signInSource.task;
    }
}
