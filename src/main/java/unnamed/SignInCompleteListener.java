/*
 * Turns the finished Google sign-in task into the account step of silent sign-in. It stores or
 * clears the account in GoogleAccountManager, then completes taskSource with the account or with
 * an exception. The task it receives must already be complete; an incomplete one throws
 * IllegalArgumentException.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Sets the result on taskSource.
 */
public final class SignInCompleteListener implements OnCompleteListener {

    public final GoogleAccountManager accountManager;

    public final TaskCompletionSource taskSource;


    public SignInCompleteListener(GoogleAccountManager accountManager, TaskCompletionSource taskSource) {
        this.accountManager = accountManager;
        this.taskSource = taskSource;
    }

    @Override
    public final void a(Task task) {
        FileLogger.logDebug(GoogleAccountManager.TAG, "Signin completed.");

        GoogleSignInAccount account = null;
        Exception e = null;
        //Set Account from Task.
        if (task.isComplete()) {
            if (task.isSuccessful()) {
                account = (GoogleSignInAccount) task.getResult();
            }
        } else {
            throw new IllegalArgumentException("Task argument must be completed!");
        }
        // Failure and cancellation clear the saved account first. When the task carries no
        // exception, a generic one is created so that taskSource still receives an error.
        if (!task.isSuccessful()) {
            if (task.getException() instanceof ApiException) {
                ApiException apiException = (ApiException) task.getException();
                FileLogger.logWarning(GoogleAccountManager.TAG, "SignIn failure. API Exception: " + apiException.a());
            } else {
                FileLogger.logWarningWithException(GoogleAccountManager.TAG, "SignIn failure. Unknown exception", task.getException());
            }
            accountManager.setAccount(null);
            e = task.getException() != null ? task.getException() : new Exception("Sign-in task was cancelled.");
        } else {
            FileLogger.logVerbose(GoogleAccountManager.TAG, "Setting sign-in account: " + account.d);
            accountManager.setAccount(account);
        }

        //If exception was set, report it to taskSource.
        if (e != null) {
            taskSource.a(e);
            return;
        }

        //Set result to taskSource.
        taskSource.b((GoogleSignInAccount) task.getResult());
    }
}
