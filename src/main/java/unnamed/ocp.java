package unnamed;

/** The subscription that occ.O returns; unsubscribing it ends the subscription it holds. */
public class ocp extends Subscription {
    private final Subscription upstream;

    public ocp(Subscription upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void onUnsubscribe() {
        upstream.unsubscribe();
    }
}
