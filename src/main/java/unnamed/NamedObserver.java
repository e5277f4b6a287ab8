/*
 * The three callbacks through which Observable2 pushes items, completion and errors.
 */
package unnamed;

public interface NamedObserver<T> {
    public void onComplete();

    public void onError(Throwable e);

    public void onNext(T o);
}
