/*
 * Relays every item, completion and error unchanged from a source into the downstream observable;
 * RefCountOnSubscribe uses it for its one shared upstream connection.
 */
package unnamed;

final class ForwardObserver implements NamedObserver {
    final Observable2 child;

    public ForwardObserver(Observable2 observable2) {
        child = observable2;
    }

    @Override
    public final void onComplete() {
        child.complete();
    }

    @Override
    public final void onError(Throwable e) {
        child.error(e);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onNext(Object o) {
        child.emit(o);
    }
}
