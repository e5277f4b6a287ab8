package unnamed;

import java.util.ArrayList;

/**
 * The subclass keeps ArrayList<String> as a runtime type despite erasure.
 */
public class StringArrayListTypeToken extends hla<ArrayList<String>> {
}
