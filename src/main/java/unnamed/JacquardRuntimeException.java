package unnamed;

/**
 * Base class for Jacquard runtime errors.
 */
class JacquardRuntimeException extends RuntimeException {

    /**
     * Message may be null; UnknownErrorException passes null.
     */
    public JacquardRuntimeException(String message) {
        super(message);
    }
}
