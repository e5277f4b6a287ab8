package unnamed;

/** Runs when a Relay is subscribed: starts the work that feeds the observer and returns its handle. */
public interface dcq {
    Subscription onSubscribe(Relay observer);
}
