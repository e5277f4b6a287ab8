/*
 * Calls the callable on the subscribing thread, once for each subscribe, and passes its single
 * value or its exception to the observable.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Emits what the callable returns, then completes; fails with what it throws. */
public final class CallableOnSubscribe<T> implements OnSubscribe<T> {
    private final Callable<? extends T> callable;

    public CallableOnSubscribe(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public Subscription onSubscribe(Observable2<T> observable) {
        T value;
        try {
            value = callable.call();
        } catch (Exception e) {
            observable.error(e);
            return new Subscription();
        }
        // Runs outside the try block, so an exception thrown by emit or complete is not turned
        // into an error.
        observable.emit(value);
        observable.complete();
        return new Subscription();
    }
}
