package unnamed;

import java.io.IOException;

/**
 * Converts a flag's stored value into its typed value.
 */
public interface Converter<F, T> {
    T convert(F value) throws IOException;
}
