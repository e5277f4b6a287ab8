/*
 * Deployment environments with int codes 0 to 3, where UNKNOWN is 0.
 */
package unnamed;

public enum Environment2 {
    UNKNOWN(0), DEVELOPER(1), STAGING(2), PRODUCTION(3);

    public final int value;

    private Environment2(int value) {
        this.value = value;
    }
}
