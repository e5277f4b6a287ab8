/*
 * Observer that ActionOnSubscribe uses in mode 0: each item goes to the parent's action first and
 * then to the downstream observable, while completion and errors pass straight through.
 */
package unnamed;

final class DoOnNextObserver implements NamedObserver {
    final ActionOnSubscribe parent;
    final Observable2 child;

    public DoOnNextObserver(ActionOnSubscribe actionOnSubscribe, Observable2 observable2) {
        parent = actionOnSubscribe;
        child = observable2;
    }

    @Override
    public final void onComplete() {
        child.complete();
    }

    @Override
    public final void onError(Throwable throwable) {
        child.error(throwable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onNext(Object value) {
        // If the action throws, the item is not emitted.
        parent.action.accept(value);
        child.emit(value);
    }
}
