package unnamed;

/** Relays every item, completion and error to the target observable (Observable2.subscribeTo). */
final class Observer2<T> implements NamedObserver<T> {
    final Observable2<T> target;

    public Observer2(Observable2<T> observable2) {
        target = observable2;
    }

    @Override
    public final void onComplete() {
        target.complete();
    }

    @Override
    public final void onError(Throwable e) {
        target.error(e);
    }

    @Override
    public final void onNext(T o) {
        target.emit(o);
    }
}
