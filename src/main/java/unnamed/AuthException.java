/*
 * Checked exception that ServiceOperation.execute may declare, with an optional message and cause.
 */
package unnamed;

public class AuthException extends Exception {

    public AuthException() {
    }

    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }

}
