/*
 * Function that ignores its input and always returns the string it was constructed with.
 */
package unnamed;

public final class ConstantTransform implements Function2 {
    public final String value;

    public ConstantTransform(String str) {
        super();
        this.value = str;
    }

    @Override
    public final Object apply(Object input) {
        return this.value;
    }
}
