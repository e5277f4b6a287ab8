package unnamed;

/** Why an ImageLoader request failed. */
public class LoadError extends Exception {
    public LoadError(String message) {
        super(message);
    }

    public LoadError(Throwable cause) {
        super(cause);
    }
}
