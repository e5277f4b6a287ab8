package unnamed;

/** Runs when a ddc is subscribed: starts the work that feeds the observer and returns its handle. */
public interface RelayOnSubscribe {
    dcp onSubscribe(ddc observer);
}
