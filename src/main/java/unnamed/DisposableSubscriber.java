/*
 * Base observer that ignores completion and errors; subclasses supply onNext.
 */
package unnamed;

public abstract class DisposableSubscriber<T> implements NamedObserver<T> {
    @Override
    public final void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
