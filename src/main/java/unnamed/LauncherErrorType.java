/*
 * Kinds of launcher error dialog, each with a fixed integer type from 0 to 2.
 */
package unnamed;

public enum LauncherErrorType {
    NO_INTERNET_ERROR(0),
    FIREBASE_ERROR(1),
    LOAD_CONTENT_ERROR(2);
    
    private final int type;
    
    private LauncherErrorType(final int type) {
        this.type = type;
    }
}
