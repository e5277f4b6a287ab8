package unnamed;

/**
 * Stops the connection when an error is reported.
 */
final class ErrorCallback implements Action1 {

    final BoseConnection owner;

    @Override
    public final void call(Object error) {
        // The error value is never inspected. Every error leads to stop().
        owner.stop();
    }

    public ErrorCallback(final BoseConnection owner) { this.owner = owner; }

}
