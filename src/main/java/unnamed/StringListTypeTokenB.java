package unnamed;

import java.util.List;

/**
 * The subclass fixes List<String> as a type argument readable at runtime.
 */
public class StringListTypeTokenB extends hla<List<String>> {
}
