package unnamed;

/** Subscribes only to start the source; items and completion are dropped, errors logged. */
final class NoOpObserver extends CompletionIgnoringObserver {
    @Override
    public final void onNext(Object o) {
    }
}
