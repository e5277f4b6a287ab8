/*
 * Timeout operator: each subscribe posts a TimeoutRunnable on a main-looper Handler before
 * subscribing the source, so the clock starts at subscription. It returns a HandlerSubscription
 * that cancels both the runnable and the source.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeoutException;

final class TimeoutOnSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<T> source;
    public final long timeoutMillis;
    public final TimeoutException timeoutException;

    public TimeoutOnSubscribe(Observable2<T> observable2, long timeoutMillis, String reason) {
        // Built once per operator and shared by all its subscribers. 500 with "connect" gives
        // "Timeout after 500ms: connect", a null reason gives "Timeout after 500ms", and an empty
        // reason adds ": ".
        timeoutException = new TimeoutException(String.format("Timeout after %dms%s", new Object[]{timeoutMillis, reason == null ? "" : reason.length() != 0 ? ": ".concat(reason) : new String(": ")}));
        source = observable2;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Subscription onSubscribe(Observable2<T> observable) {
        // The main looper makes the timeout fire on the main thread, whichever thread subscribes.
        Handler handler = new Handler(Looper.getMainLooper());
        TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this, observable);
        handler.postDelayed(timeoutRunnable, timeoutMillis);
        Subscription subscription = source.subscribe(new TimeoutObserver(this, handler, timeoutRunnable, observable));
        return new HandlerSubscription(handler, timeoutRunnable, subscription);
    }
}
