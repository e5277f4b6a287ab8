/*
 * Watches a BoseConnection's streams in one of two roles. Variant 0 waits for the BmapVersion
 * reply: on completion it pushes the connection into connectionSubject and completes it. On an
 * error, including a timeout, variant 0 completes the subject without a value, clears running and
 * interrupts the connection thread. Every other variant stops the connection when a true value
 * arrives or the stream fails.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

final class BmapVersionCallback implements NamedObserver<Object> {
    final BoseConnection owner;
    // 0: waits for the BmapVersion response, otherwise stops the connection on a signal
    private int variant;

    @Override
    public final void onComplete() {
        switch (variant) {
            case 0:
                // Emitting before completing lets subscribers receive the connection; the error
                // path only completes, so they get none.
                owner.connectionSubject.onNext(owner);
                owner.connectionSubject.onComplete();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (variant) {
            case 0:
                owner.connectionSubject.onComplete();
                if (e instanceof TimeoutException) {
                    FileLogger.logVerbose(
                            BoseConnection.TAG, "Timed out waiting for BmapVersion response " + this.owner.device.getName());
                }

                this.owner.running = false;
                this.owner.thread.interrupt();
                return;
            default:
                owner.stop();
                return;
        }
    }

    @Override
    public final void onNext(final Object value) {
        switch (variant) {
            case 0:
                return;
            default:
                if ((Boolean) value) {
                    owner.stop();
                }
                return;
        }
    }

    public BmapVersionCallback(final BoseConnection owner) {
        this.owner = owner;
    }

    public BmapVersionCallback(final BoseConnection owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }
}
