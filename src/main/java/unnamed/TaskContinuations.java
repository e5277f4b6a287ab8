package unnamed;

/** Continuations that turn the result of one task into the next task. */
public final class TaskContinuations {
    /**
     * A silent sign-in that succeeded, as the sign-in result of the signed-in user. The auth result
     * carries no provider data, so the user's provider infos stay empty.
     */
    public static final SuccessContinuation<AuthResult, SignInResult> SIGN_IN_RESULT =
            new SuccessContinuation<AuthResult, SignInResult>() {
                @Override
                public Task<SignInResult> then(AuthResult result) {
                    return TaskUtils.forResult(new SignInResult(new FirebaseUserData()));
                }
            };

    private TaskContinuations() {}
}
