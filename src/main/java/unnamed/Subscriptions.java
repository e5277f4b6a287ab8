package unnamed;

/** Makes subscriptions. */
public final class Subscriptions {
    private Subscriptions() {
    }

    /** A subscription that runs the action once, on its first unsubscribe. */
    public static Subscription create(Action0 action) {
        return new Subscription() {
            @Override
            protected void onUnsubscribe() {
                action.call();
            }
        };
    }
}
