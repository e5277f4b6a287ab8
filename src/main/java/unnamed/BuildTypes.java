package unnamed;

/**
 * The type this build was made as ("release", the type the application logs at start), and a check
 * against a list of types.
 */
public final class BuildTypes {
    public static final String CURRENT = "release";

    private BuildTypes() {}

    /** Whether this build's type is one of the given ones. */
    public static boolean matches(String... types) {
        for (String type : types) {
            if (CURRENT.equals(type)) {
                return true;
            }
        }
        return false;
    }
}
