package unnamed;

final class ScanSubscriber extends Subscriber {
    final ScanOnSubscribe parent;
    final Observable2 child;
    Object accumulated;

    public ScanSubscriber(ScanOnSubscribe scanOnSubscribe, Observable2 observable2) {
        parent = scanOnSubscribe;
        child = observable2;
        accumulated = scanOnSubscribe.accumulated;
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
            // The running total is kept per subscriber, starting from the value held by the
            // ScanOnSubscribe, so subscribers do not share it.
            this.accumulated = owner.accumulator.combine(this.accumulated, value);
            this.child.emit(this.accumulated);
        } catch (Exception exception) {
            this.child.error(exception);
        }
    }
}
