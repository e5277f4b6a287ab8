/*
 * The zero-argument Action0 counterpart of ErrorCallback, holding one BoseConnection and calling
 * its stop.
 */
package unnamed;

/**
 * Stops the connection when invoked.
 */
final class ResetCallback implements Action0 {
    final BoseConnection owner;

    @Override
    public final void call() { owner.stop(); }

    public ResetCallback(final BoseConnection owner) { this.owner = owner; }
}
