package unnamed;

/** Ignores the items of a tile state change and hands its failure to the handler. */
final class TileStateFailureObserver extends CompletionIgnoringObserver {
    final Consumer<? super Throwable> handler;

    TileStateFailureObserver(Consumer<? super Throwable> handler) {
        this.handler = handler;
    }

    @Override
    public final void onNext(Object value) {
    }

    @Override
    public final void onError(Throwable e) {
        handler.accept(e);
    }
}
