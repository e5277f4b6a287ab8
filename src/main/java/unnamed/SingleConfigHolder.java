/*
 * Holds one LoginAuthenticator reference in a public, mutable field.
 */
package unnamed;

public final class SingleConfigHolder {

    public LoginAuthenticator value;

}
