// Stand-in for Firebase Realtime Database's DatabaseError: why a read was cancelled.
package unnamed;

public final class DbError {
    public final String message;

    public DbError(String message) {
        this.message = message;
    }

    public Exception toException() {
        return new Exception(message);
    }
}
