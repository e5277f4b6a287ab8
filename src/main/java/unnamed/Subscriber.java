/*
 * Observer base that keeps the handle Observable2.subscribe gives it, so subclasses can cancel
 * themselves from inside a callback.
 */
package unnamed;

public abstract class Subscriber<T> implements NamedObserver, SubscriptionReceiver {
    private Subscription subscription;

    public Subscriber() {
    }

    /**
     * Before setSubscription runs, this returns a fresh handle whose unsubscribe does nothing.
     */
    final Subscription getSubscription() {
        return this.subscription != null ? this.subscription : new Subscription();
    }

    @Override
    public final void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }
}
