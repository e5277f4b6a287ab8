/*
 * Runs when the time limit passes and fails the downstream with the operator's shared
 * TimeoutException; any terminal signal or an unsubscribe removes it first.
 */
package unnamed;

public final class TimeoutRunnable implements Runnable {
    public final TimeoutOnSubscribe timeout;
    public final Observable2 child;

    public TimeoutRunnable(TimeoutOnSubscribe timeout, Observable2 observable2) {
        this.timeout = timeout;
        child = observable2;
    }

    @Override
    public final void run() {
        TimeoutOnSubscribe timeout = this.timeout;
        child.error(timeout.timeoutException);
    }
}
