/*
 * Observer that ActionOnSubscribe uses outside mode 0: items and completion pass straight to the
 * downstream observable, while an error goes to the parent's action first and only then
 * downstream.
 */
package unnamed;

final class ErrorHandlerObserver implements NamedObserver {
    final ActionOnSubscribe parent;
    final Observable2 child;

    @Override
    public final void onComplete() {
        child.complete();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onError(Throwable throwable) {
        parent.action.accept(throwable);
        child.error(throwable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onNext(Object o) {
        child.emit(o);
    }

    public ErrorHandlerObserver(ActionOnSubscribe actionOnSubscribe, Observable2 observable2, byte[] bl) {
        parent = actionOnSubscribe;
        child = observable2;
    }
}
