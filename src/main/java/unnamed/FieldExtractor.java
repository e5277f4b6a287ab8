/*
 * Scorer that reads the italic flag and the weight from a font record, choosing the record type by
 * kind.
 */
package unnamed;

final class FieldExtractor implements Scorer {
    private int kind;

    public FieldExtractor() {
    }

    public FieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object object) {
        // Kind 0, which is also the no-arg default, casts to FontFileInfo. Any other value casts
        // to FontFileEntry, and an object of the other type throws ClassCastException; score
        // follows the same rule.
        switch (kind) {
            case 0:
                return ((FontFileInfo) object).italic;
            default:
                return ((FontFileEntry) object).italic;
        }
    }

    @Override
    public final int score(Object object) {
        switch (kind) {
            case 0:
                return ((FontFileInfo) object).weight;
            default:
                return ((FontFileEntry) object).weight;
        }
    }
}
