/*
 * Predicate that accepts every input without looking at it; toString returns an empty string, so
 * it contributes no text when printed.
 */
package unnamed;

final class AlwaysTruePredicate<PredicateInput> implements Predicate<PredicateInput> {
    private static final long serialVersionUID = 9163464945387899416L;

    public AlwaysTruePredicate() {
    }

    @Override
    public final boolean test(PredicateInput predicateInput) {
        return true;
    }

    @Override
    public final String toString() {
        return "";
    }
}
