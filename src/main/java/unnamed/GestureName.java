/*
 * Immutable wrapper around a gesture name string.
 */
package unnamed;

public final class GestureName {
    public final String value;

    public GestureName(String value) {
        this.value = value;
    }
}
