/*
 * Immutable holder for a single boolean value.
 */
package unnamed;

public final class BooleanValue2 {
    public final boolean value;

    public BooleanValue2(boolean value) {
        this.value = value;
    }
}
