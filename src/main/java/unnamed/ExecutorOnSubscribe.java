/*
 * Subscribes the source with an ExecutorObserver built from this operator and the downstream
 * observable, and wraps that subscription so that unsubscribing reaches the source. The executor
 * is only held here, in a public field, beside the source.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ExecutorOnSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<T> source;

    public final Executor executor;

    public ExecutorOnSubscribe(Observable2<T> observable2, Executor executor) {
        this.source = observable2;
        this.executor = executor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Subscription onSubscribe(Observable2<T> observable) {
        Subscription subscription = source.subscribe(new ExecutorObserver(this, observable));
        return new ForwardingSubscription(subscription);
    }
}
