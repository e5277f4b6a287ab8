// Stand-in for Play services' PendingResult: the result of a call, which the sign-in stand-ins have at once.
package unnamed;

public final class bud<R> {
    private final R result;

    public bud(bqx call) {
        this.result = (R) call.result();
    }

    bud(R result) {
        this.result = result;
    }

    /** The result; it is always there already. */
    public R a() {
        return result;
    }
}
