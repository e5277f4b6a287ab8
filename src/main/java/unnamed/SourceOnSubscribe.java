/*
 * The source's first item starts a fixed-rate timer. Each tick emits the milliseconds since that
 * item, and the tick at or past the limit emits the limit and completes. The one-element ticks
 * holder, guarded by its own monitor, is shared by the start callback, the ticks and unsubscribe.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The recording countdown's ticks: once the source emits, the elapsed milliseconds are emitted
 * every periodSeconds seconds until the ten-minute (600000 ms) recording limit, then the stream
 * completes. Unsubscribing stops the ticks.
 */
final class SourceOnSubscribe implements OnSubscribe<Long> {
    static final long LIMIT_MILLIS = 600000L;

    private final Observable2<?> source;
    private final int periodSeconds;

    SourceOnSubscribe(Observable2<?> source, int periodSeconds) {
        this.source = source;
        this.periodSeconds = periodSeconds;
    }

    @Override
    public Subscription onSubscribe(final Observable2<Long> observable) {
        final ScheduledFuture<?>[] ticks = new ScheduledFuture<?>[1];
        final Subscription start = source.first().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object ignored) {
                // Time counts from the source's first item, not from subscribe; with periodSeconds
                // 5 the first tick emits about 5000.
                final long startMillis = System.currentTimeMillis();
                // Holding the lock while storing makes the tick's cancel and unsubscribe see the
                // stored future.
                synchronized (ticks) {
                    ticks[0] = TimerOnSubscribe.TIMERS.scheduleAtFixedRate(() -> {
                        long elapsed = System.currentTimeMillis() - startMillis;
                        // A tick past the limit emits exactly 600000, not the overshoot, so 600000
                        // is always the last value.
                        if (elapsed >= LIMIT_MILLIS) {
                            observable.emit(LIMIT_MILLIS);
                            observable.complete();
                            synchronized (ticks) {
                                ticks[0].cancel(false);
                            }
                            return;
                        }
                        observable.emit(elapsed);
                    }, periodSeconds, periodSeconds, TimeUnit.SECONDS);
                }
            }
        });
        return new Subscription() {
            @Override
            protected void onUnsubscribe() {
                start.unsubscribe();
                synchronized (ticks) {
                    // ticks[0] is still null when unsubscribing before the source emitted; then
                    // only the start subscription is cancelled.
                    if (ticks[0] != null) {
                        ticks[0].cancel(false);
                    }
                }
            }
        };
    }
}
