// Stand-in for Play services' PendingResult: the result of a call, which the sign-in stand-ins have at once.
package unnamed;

public final class PendingResult<R> {
    private final R result;

    public PendingResult(SilentSignInCall call) {
        this.result = (R) call.result();
    }

    PendingResult(R result) {
        this.result = result;
    }

    /** The result; it is always there already. */
    public R await() {
        return result;
    }
}
