/*
 * Subscribes a fresh Observable2 over the source and relays its values and completion to the outer
 * observable. On an error it emits the function's value and then completes, so subscribers never
 * see the error.
 */
package unnamed;

/** Runs the source; an error is replaced by the value that the function makes of it. */
public final class ErrorReturnOnSubscribe<T> implements OnSubscribe<T> {
    private final OnSubscribe<T> source;
    private final TransformFunction<Throwable, ? extends T> function;

    public ErrorReturnOnSubscribe(OnSubscribe<T> source, TransformFunction<Throwable, ? extends T> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Subscription onSubscribe(Observable2<T> observable) {
        return new ForwardingSubscription(new Observable2<>(source).subscribe(new NamedObserver<T>() {
            @Override
            public void onComplete() {
                observable.complete();
            }

            @Override
            public void onError(Throwable e) {
                // Emit comes before complete so the replacement value is delivered before the
                // stream ends.
                observable.emit(function.call(e));
                observable.complete();
            }

            @Override
            public void onNext(T o) {
                observable.emit(o);
            }
        }));
    }
}
