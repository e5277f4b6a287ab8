package unnamed;

/** Runs when a ddc is subscribed: starts the work that feeds the observer and returns its handle. */
public interface dcq {
    Subscription onSubscribe(ddc observer);
}
