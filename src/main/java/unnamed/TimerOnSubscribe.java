package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Emits 0 once the delay has passed, then completes; unsubscribing before that cancels it. */
final class TimerOnSubscribe implements OnSubscribe<Long> {
    static final ScheduledExecutorService TIMERS = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Observable2 timer");
        thread.setDaemon(true);
        return thread;
    });

    private final long delay;
    private final TimeUnit unit;

    TimerOnSubscribe(long delay, TimeUnit unit) {
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public Subscription onSubscribe(Observable2<Long> observable) {
        return schedule(() -> {
            observable.emit(0L);
            observable.complete();
        }, delay, unit);
    }

    /** Runs the task after the delay on the timer thread; unsubscribing cancels it. */
    static Subscription schedule(Runnable task, long delay, TimeUnit unit) {
        ScheduledFuture<?> future = TIMERS.schedule(task, delay, unit);
        return new Subscription() {
            @Override
            protected void onUnsubscribe() {
                future.cancel(false);
            }
        };
    }
}
