/*
 * Wraps one mutable Boolean, null until setValue boxes a primitive.
 */
package unnamed;

public final class BooleanHolder {
    public Boolean value;

    public final void setValue(boolean value) {
        this.value = Boolean.valueOf(value);
    }
}
