package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * An Observable2 under the names that the presenters call: create() makes a relay that emits
 * only what accept(T) hands it, just(value) one value, delay(ms) the same items later on the main
 * thread, and f(Consumer) subscribes.
 */
public class Relay<T> extends Observable2<T> {

    public Relay(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** A relay with no source of its own. */
    @SuppressWarnings("unchecked")
    public static <T> Relay<T> create() {
        return new Relay<T>(EmptyOnSubscribe.INSTANCE);
    }

    /** Emits the one value, then completes. */
    public static <T> Relay<T> just(T value) {
        return new Relay<T>(new IterableOnSubscribe<T>(java.util.Collections.singletonList(value)));
    }

    /** Emits each item of this one delayMillis later on the main thread. */
    public final Relay<T> delay(final long delayMillis) {
        final Observable2<T> source = this;
        return new Relay<T>(observable -> {
            final Handler handler = new Handler(Looper.getMainLooper());
            final Subscription upstream = source.subscribe((Consumer<T>) item -> handler.postDelayed(() -> observable.emit(item), delayMillis));
            return new Subscription() {
                @Override
                protected void onUnsubscribe() {
                    upstream.unsubscribe();
                    handler.removeCallbacksAndMessages(null);
                }
            };
        });
    }

    /** Hands the value to the current subscribers. */
    public final void accept(T value) {
        emit(value);
    }

    /** Subscribes the consumer; the returned handle ends it. */
    public final Subscription f(Consumer<Object> consumer) {
        final Subscription subscription = subscribe(consumer);
        return new Subscription() {
            @Override
            protected void onUnsubscribe() {
                subscription.unsubscribe();
            }
        };
    }
}
