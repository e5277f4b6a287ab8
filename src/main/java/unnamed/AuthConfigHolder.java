/*
 * A mutable holder with one public AuthConfig field, which is null until assigned.
 */
package unnamed;

public final class AuthConfigHolder {
    public AuthConfig authModule;
}
