/*
 * Casts each item to String and emits it to every sink in the receiver's set, in hash-set order;
 * completion and errors are ignored.
 */
package unnamed;

final class ForwardingStringObserver implements NamedObserver {
    final A2dpStateReceiver receiver;

    public ForwardingStringObserver(A2dpStateReceiver a2dpStateReceiver) {
        this.receiver = a2dpStateReceiver;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
        String str = (String) obj;
        for (Observable2<String> sink : this.receiver.subscribers) {
            sink.emit(str);
        }
    }
}
