/*
 * Last step of GoogleAccountManager.revokeAccess. It does not read the incoming task; it clears
 * the saved account preferences, then passes null to taskSource.b, which completes the task that
 * revokeAccess returned.
 */
package unnamed;

public final class ClearAccountContinuation implements Continuation {

    public final GoogleAccountManager accountManager;
    public final TaskCompletionSource taskSource;

    public ClearAccountContinuation(GoogleAccountManager accountManager,TaskCompletionSource taskSource) {
        this.accountManager = accountManager;
        this.taskSource = taskSource;
    }

    @Override
    public final Object a(Task task) {
        //clear preferences.
        SignInAccountInfo.clear(accountManager.context);

        //set results.
        taskSource.b(null);
        return null;
    }
}
