/*
 * Passes each item it observes, cast to RawInput, on to the wrapped emitter; an item of another
 * type throws ClassCastException.
 */
package unnamed;

final class ForwardingSubscriber extends CompletionIgnoringObserver {
    final Observable2 subscriber;

    public ForwardingSubscriber(Observable2 observable2) {
        this.subscriber = observable2;
    }

    @Override
    public final void onNext(Object obj) {
        RawInput rawInput = (RawInput) obj;
        this.subscriber.emit(rawInput);
    }
}
