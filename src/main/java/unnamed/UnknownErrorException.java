package unnamed;

/**
 * Runtime error carrying a numeric code and no message.
 */
public final class UnknownErrorException
        extends JacquardRuntimeException {

    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public int code;

    protected UnknownErrorException() {
        super(null);
    }
}
