package unnamed;

/**
 * Told when a CancellationToken is cancelled.
 */
public interface CancelListener {
    void cancel();
}
