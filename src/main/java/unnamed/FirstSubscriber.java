/*
 * Passes on only the first item, then completes the downstream and unsubscribes from the source;
 * errors and completion are forwarded as they come.
 */
package unnamed;

final class FirstSubscriber extends Subscriber {
    final Observable2 child;
    int count = 0;

    public FirstSubscriber(Observable2 observable2) {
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
    public final void onNext(Object value) {
        // True only on the first call, when count goes from 0 to 1; the check below then sees 1
        // and ends the stream. A later item makes count 2 and does nothing.
        if (count++ <= 0) {
            child.emit(value);
        }

        if (count == 1) {
            child.complete();
            getSubscription().unsubscribe();
        }
    }
}
