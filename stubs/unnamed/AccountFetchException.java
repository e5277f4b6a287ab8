// Stand-in for Play services' exception thrown when the accounts cannot be fetched.
package unnamed;

public class AccountFetchException extends Exception {
    public AccountFetchException(String message) {
        super(message);
    }
}
