package unnamed;

/** A function that gives the same value for every input, such as an empty stream after an error. */
final class ConstantObservableFunction implements Function2 {
    private final Object value;

    ConstantObservableFunction(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object input) {
        return value;
    }
}
