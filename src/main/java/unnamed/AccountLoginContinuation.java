/*
 * Second step of silent sign-in. It reads the Google account from the finished account task and
 * builds a GoogleAuthCredential from the account's c value. It hands that credential to
 * firebaseAuth.c and lets FirebaseSignInListener2 complete the shared taskSource. If the account
 * task failed or was cancelled, its exception goes straight to taskSource and Firebase is never
 * called.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.Executor;

public final class AccountLoginContinuation implements Continuation {

    public final GoogleSignInHelper authHelper;
    public final TaskCompletionSource taskSource;
    public final Executor executor;

    public AccountLoginContinuation(GoogleSignInHelper authHelper, TaskCompletionSource taskSource, Executor executor) {
        this.authHelper = authHelper;
        this.taskSource = taskSource;
        this.executor = executor;
    }

    @Override
    public final Object a(Task task) {

        if (!task.isCanceled() && task.getException() == null) {
            FileLogger.logVerbose(GoogleSignInHelper.TAG, " Account login is successful, proceeds to firebase auth.");
            String idToken = ((GoogleSignInAccount) task.getResult()).c;

            // Firebase sign in
            GoogleAuthCredential credential = new GoogleAuthCredential(idToken, null);
            authHelper.firebaseAuth.c(credential)
                    .continueWithTask(executor, new FirebaseSignInListener2(taskSource));
        } else {
            taskSource.a(task.getException());
            FileLogger.logDebug(GoogleSignInHelper.TAG, " Account signin is failed ");
        }
        // Returns the incoming account task, not the Firebase task, so callers see the outcome
        // only through taskSource.
        return task;
    }
}
