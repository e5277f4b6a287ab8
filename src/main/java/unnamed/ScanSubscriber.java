package unnamed;

final class ScanSubscriber extends Subscriber {
    final ScanOnSubscribe parent;
    final Observable2 child;

    public ScanSubscriber(ScanOnSubscribe scanOnSubscribe, Observable2 observable2) {
        parent = scanOnSubscribe;
        child = observable2;
    }

    @Override
    public final void onComplete() {
        child.complete();
        // Completion also unsubscribes upstream; if no subscription was set yet, getSubscription
        // returns a new one and this does nothing.
        getSubscription().unsubscribe();
    }

    @Override
    public final void onError(Throwable throwable) {
        child.error(throwable);
    }

    @Override
    public final void onNext(Object value) {
        try {
            ScanOnSubscribe owner = this.parent;
            // The running total is stored on the shared ScanOnSubscribe, so every subscriber of it
            // advances the same value.
            owner.accumulated = owner.accumulator.combine(owner.accumulated, value);
            this.child.emit(this.parent.accumulated);
        } catch (Exception exception) {
            this.child.error(exception);
        }
    }
}
