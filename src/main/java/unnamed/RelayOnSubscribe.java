package unnamed;

/** Runs when a Relay is subscribed: starts the work that feeds the observer and returns its handle. */
public interface RelayOnSubscribe {
    Subscription onSubscribe(Relay observer);
}
