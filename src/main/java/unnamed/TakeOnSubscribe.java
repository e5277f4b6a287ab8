package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Delays every item and the completion by the given milliseconds on the main thread, keeping
 * their order; errors pass at once. Unsubscribing drops what is still pending.
 */
final class TakeOnSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<T> source;
    final long delayMillis;

    public TakeOnSubscribe(Observable2<T> observable2, long delayMillis) {
        source = observable2;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Subscription onSubscribe(Observable2<T> observable) {
        Handler handler = new Handler(Looper.getMainLooper());
        Subscription subscription = source.subscribe(new NamedObserver<T>() {
            @Override
            public void onComplete() {
                handler.postDelayed(observable::complete, delayMillis);
            }

            @Override
            public void onError(Throwable e) {
                observable.error(e);
            }

            @Override
            public void onNext(T o) {
                handler.postDelayed(() -> observable.emit(o), delayMillis);
            }
        });
        return new Subscription() {
            @Override
            protected void onUnsubscribe() {
                handler.removeCallbacksAndMessages(null);
                subscription.unsubscribe();
            }
        };
    }
}
