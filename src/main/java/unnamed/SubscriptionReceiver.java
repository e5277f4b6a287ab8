/*
 * Lets Observable2.subscribe pass an observer its own subscription handle.
 */
package unnamed;

public interface SubscriptionReceiver {
    void setSubscription(Subscription subscription);
}
