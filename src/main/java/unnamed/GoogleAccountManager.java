package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Manages the Google sign-in account of this app and keeps its info in the sharedPreferences.
 */
public final class GoogleAccountManager {

    public static final String TAG = GoogleAccountManager.class.getSimpleName();

    /**
     * Holds the last account given to setAccount. It starts null, is never persisted, and is used
     * only to detect changes.
     */
    private final AtomicReference<GoogleSignInAccount> lastAccount = new AtomicReference<>(null);
    private final String serverClientId;

    public final Context context;

    public GoogleAccountManager(Context context, String serverClientId) {
        this.context = context;
        this.serverClientId = serverClientId;
    }

    /**
     * Get google signIn client from GoogleSignInOptions
     */
    public GoogleSignInClient buildClient(String email) {
        Context context = this.context;
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.f;
        GoogleSignInOptionsBuilder optionsBuilder = new GoogleSignInOptionsBuilder(defaultOptions);
        String serverClientId = this.serverClientId;
        optionsBuilder.requestIdToken = true;
        Preconditions.checkNotEmpty(serverClientId);
        String existingClientId = optionsBuilder.serverClientId;
        // Throws if the builder already carries a different server client id.
        Preconditions.checkArgument(existingClientId == null || existingClientId.equals(serverClientId), "two different server client ids provided");
        optionsBuilder.serverClientId = serverClientId;
        optionsBuilder.scopes.add(GoogleSignInOptions.b);
        if (email != null) {
            Preconditions.checkNotEmpty(email);
            optionsBuilder.account = new Account(email, "com.google");
        }

        return GoogleSignIn.getClient(context, optionsBuilder.build());
    }

    /**
     * Revoke high level access
     *
     * @param executor executor to run callbacks on.
     * @return task that completes when the access is revoked and the saved info is cleared
     */
    public Task<Void> revokeAccess(Executor executor) {
        // Steps run in order on executor: sign out, revoke, then clear the saved info. The
        // returned task completes only after the clear.
        final TaskCompletionSource revokeAccessSource = new TaskCompletionSource<>();
        // The client is built for the saved email, or with no account when none is saved.
        final GoogleSignInClient client = buildClient(getLastEmail());

        TaskUtils.callAsync(executor, new SignOutCallable(client))
                .continueWith(executor, new RevokeAccessContinuation(client))
                .continueWith(executor, new ClearAccountContinuation(this, revokeAccessSource));

        //Update the Account
        setAccount(null);
        return revokeAccessSource.task;
    }

    public SignInAccountInfo getSavedAccountInfo() {
        return SignInAccountInfo.get(context);
    }

    /**
     * @return the email of the saved account, or null when there is none
     */
    public String getLastEmail() {
        // Reads preferences up to three times. The first read may also migrate legacy data.
        if (isSignedIn() && getSavedAccountInfo().getEmail() != null) {
            return getSavedAccountInfo().getEmail();
        }
        FileLogger.logWarning(TAG, "Last login Account is found null");
        return null;
    }

    /**
     * Stores the given account and saves it to the preferences when it changed.
     *
     * @param account account object.
     */
    public void setAccount(GoogleSignInAccount account) {

        //get last account.
        GoogleSignInAccount lastAccount = this.lastAccount.getAndSet(account);

        boolean accountChanged = true;

        //check if anything changed.
        if (lastAccount == null && account == null) {
            FileLogger.logDebug(TAG, "Account not changed. Not signed in.");
            accountChanged = false;
        }
        // The same Account on both sides counts as unchanged, and so does null on both sides, so
        // the preferences are not rewritten.
        if (lastAccount != null && account != null) {
            Account lastSignInAccount = lastAccount.a();
            Account newSignInAccount = account.a();
            if (lastSignInAccount == newSignInAccount
                    || lastSignInAccount != null && lastSignInAccount.equals(newSignInAccount)) {
                FileLogger.logDebug(TAG, "Account not changed.");
                accountChanged = false;
            }
        }
        if (accountChanged) {
            FileLogger.logVerbose(TAG, "Account was updated.");
            // A change to null writes nothing. The saved info stays until SignInAccountInfo.clear
            // runs.
            if (account != null) {
                //Preference update.
                SignInAccountInfo.save(context, account);
            }
        }
    }

    /**
     * @return boolean sign in status for user
     */
    public boolean isSignedIn() {

        // Signed in here means saved info exists in preferences, regardless of the held account.
        boolean isSignedIn = false;
        SignInAccountInfo signinInfo = getSavedAccountInfo();
        if (signinInfo != null) {
            isSignedIn = true;
        }
        FileLogger.logVerbose(TAG, "Is account signed in " + isSignedIn);
        return signinInfo != null;
    }
}
