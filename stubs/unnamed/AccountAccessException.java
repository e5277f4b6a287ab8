// Stand-in for Play services' exception thrown when the app may not read the accounts.
package unnamed;

public class AccountAccessException extends Exception {
    public AccountAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
