package unnamed;

/** A helper that copies a database file shipped with the app before opening it. */
public abstract class CopyingOpenHelper implements DelegatingOpenHelper {
}
