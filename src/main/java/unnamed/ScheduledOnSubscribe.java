package unnamed;

import java.util.concurrent.Executor;

/** Subscribes to the source on the executor; unsubscribing before that keeps it from starting. */
public final class ScheduledOnSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<T> source;
    private final Executor executor;

    public ScheduledOnSubscribe(Observable2<T> source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public Subscription onSubscribe(Observable2<T> observable) {
        CompositeSubscription subscription = new CompositeSubscription();
        executor.execute(() -> subscription.add(source.subscribeTo(observable)));
        return subscription;
    }
}
