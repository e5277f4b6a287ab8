/*
 * Subscription that TimeoutOnSubscribe returns: unsubscribing first removes the pending timeout
 * runnable from the handler, so it no longer fires, and then unsubscribes the source.
 */
package unnamed;

import android.os.Handler;

final class HandlerSubscription extends Subscription {
    final Handler handler;
    final Runnable action;
    final Subscription upstream;

    public HandlerSubscription(Handler handler, Runnable runnable, Subscription subscription) {
        this.handler = handler;
        action = runnable;
        upstream = subscription;
    }

    @Override
    protected final void onUnsubscribe() {
        handler.removeCallbacks(action);
        upstream.unsubscribe();
    }
}
