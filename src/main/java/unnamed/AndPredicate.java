/*
 * Combines two predicates into a conjunction: test passes the same input to both, and toString
 * joins their texts with " and ".
 */
package unnamed;

final class AndPredicate<PredicateInput> extends BinaryPredicate<PredicateInput> {
    private static final long serialVersionUID = 7766999779862263523L;

    public AndPredicate(Predicate predicate, Predicate predicate2) {
        super(predicate, predicate2);
    }

    @Override
    public final boolean test(PredicateInput predicateInput) {
        // Short-circuits, so second is never evaluated when first returns false.
        return this.first.test(predicateInput) && this.second.test(predicateInput);
    }

    @Override
    public final String toString() {
        String predicate = this.first.toString();
        String predicate2 = this.second.toString();
        // Capacity is both texts plus the five characters of " and ", e.g. "x" and "y" gives 7.
        return new StringBuilder(String.valueOf(predicate).length() + 5 + String.valueOf(predicate2).length()).append(predicate).append(" and ").append(predicate2).toString();
    }
}
