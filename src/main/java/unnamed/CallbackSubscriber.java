/*
 * Base observer with empty onError and onNext; subclasses supply onComplete.
 */
package unnamed;

public abstract class CallbackSubscriber<T> implements NamedObserver<T> {
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T o) {
    }
}
