package unnamed;

/** Converts a value of one type into a value of another. */
public interface ConverterContract<F, T> {
    T convert(F from);
}
