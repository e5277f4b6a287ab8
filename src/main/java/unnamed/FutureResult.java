package unnamed;

/**
 * A client stub of a remote service whose calls give futures: the channel it calls over and the
 * options of its calls.
 */
public final class FutureResult<T> {
    public final MessageSource channel;
    public final Scheduler callOptions;

    public FutureResult(MessageSource channel, Scheduler callOptions) {
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
