/*
 * A checked exception base whose concrete subclasses must supply getErrorDetail text.
 */
package unnamed;

public abstract class AuthException2 extends Exception {
    public abstract String getErrorDetail();
}
