package unnamed;

/** A helper that closes the database after it has been idle for a while. */
public abstract class AutoClosingOpenHelper implements DelegatingOpenHelper {
}
