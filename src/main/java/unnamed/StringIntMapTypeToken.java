package unnamed;

import java.util.HashMap;

/**
 * The subclass keeps HashMap<String, Integer> available at runtime despite erasure.
 */
public class StringIntMapTypeToken extends hla<HashMap<String, Integer>> {
}
