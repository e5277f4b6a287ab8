/*
 * Base for two-operand predicate combinators such as AndPredicate, holding both operands fixed
 * from construction; subclasses supply test and toString.
 */
package unnamed;

import java.io.Serializable;

abstract class BinaryPredicate<PredicateInput> implements Serializable, Predicate<PredicateInput> {
    private static final long serialVersionUID = 1;
    protected final Predicate first;
    protected final Predicate second;

    protected BinaryPredicate(Predicate predicate, Predicate predicate2) {
        this.first = predicate;
        this.second = predicate2;
    }
}
