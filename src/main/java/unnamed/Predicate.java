/*
 * Serializable single-method test over an input, implemented by the predicate combinators.
 */
package unnamed;

import java.io.Serializable;

interface Predicate<PredicateInput> extends Serializable {

    boolean test(PredicateInput predicateInput);
}
