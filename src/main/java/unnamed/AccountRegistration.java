package unnamed;

/** Gives the sink of each account's data. */
public interface AccountRegistration {
    AccountSink sinkFor(Object account);
}
