package unnamed;

/**
 * Stops the connection when an error is reported.
 */
final class ErrorCallback implements Action1, Consumer {

    final BoseConnection owner;

    @Override
    public final void call(Object error) {
        // The error value is never inspected. Every error leads to stop().
        owner.stop();
    }

    /** The same as call, for Observable2.doOnError. */
    @Override
    public final void accept(Object error) {
        call(error);
    }

    public ErrorCallback(final BoseConnection owner) { this.owner = owner; }

}
