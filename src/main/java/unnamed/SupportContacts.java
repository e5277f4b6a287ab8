/*
 * Holds a static array with one support email address string.
 */
package unnamed;

public final class SupportContacts {
    public static final String[] SUPPORT_EMAILS= new String[]{"support@feedback.example"};
}
