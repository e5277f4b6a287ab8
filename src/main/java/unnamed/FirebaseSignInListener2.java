/*
 * Final step of silent sign-in. It copies the outcome of the Firebase task onto the taskSource
 * that GoogleSignInHelper.silentSignIn2 returned: the AuthResult on success, or the task's
 * exception on failure or cancellation.
 */
package unnamed;

public final class FirebaseSignInListener2 implements Continuation {

    public final TaskCompletionSource taskSource;

    public FirebaseSignInListener2(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final Object a(Task task) {

        if (!task.isCanceled() && task.getException() == null) {
            //set results
            taskSource.b((AuthResult) task.getResult());
            FileLogger.logDebug(GoogleSignInHelper.TAG, " Signin to firebase is successful");
        } else {
            taskSource.a(task.getException());
            FileLogger.logDebug(GoogleSignInHelper.TAG, " Firebase signin failed");
        }
        return task;
    }
}
