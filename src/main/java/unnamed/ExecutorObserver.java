package unnamed;

/** Delivers every item, the completion and the error to the downstream on the owner's executor. */
final class ExecutorObserver implements NamedObserver {
    final ExecutorOnSubscribe owner;
    final Observable2 downstream;

    public ExecutorObserver(ExecutorOnSubscribe executorOnSubscribe, Observable2 observable2) {
        owner = executorOnSubscribe;
        downstream = observable2;
    }

    @Override
    public final void onComplete() {
        owner.executor.execute(downstream::complete);
    }

    @Override
    public final void onError(Throwable throwable) {
        owner.executor.execute(() -> downstream.error(throwable));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onNext(Object o) {
        owner.executor.execute(() -> downstream.emit(o));
    }
}
