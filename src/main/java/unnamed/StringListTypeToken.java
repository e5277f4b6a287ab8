package unnamed;

import java.util.List;

/**
 * The subclass fixes List<String> as a type argument readable at runtime.
 */
public class StringListTypeToken extends hla<List<String>> {
}
