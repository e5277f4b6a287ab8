/*
 * Logs each throwable it receives, with its message, under the StartPairingFragment tag.
 */
package unnamed;

final class ErrorObserver extends CompletionIgnoringObserver {
    public ErrorObserver() {
    }

    @Override
    public final void onNext(Object o) {
        Throwable th = (Throwable) o;
        FileLogger.logErrorWithException(StartPairingFragment.TAG, th.getMessage(), th);
    }
}
