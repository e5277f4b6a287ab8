/*
 * Base observer that drops items and completion; subclasses handle errors.
 */
package unnamed;

public abstract class IgnoringObserver implements NamedObserver<Object> {
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object o) {
    }
}
