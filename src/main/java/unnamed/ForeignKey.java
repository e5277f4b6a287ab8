/*
 * Value holder for one foreign key, compared by content. equals matches all five fields, while
 * hashCode uses only referenceTable and columnNames.
 */
package unnamed;

import java.util.List;

/** A foreign key of a table: the table it refers to, its actions and its column pairs. */
public final class ForeignKey {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    public final List<String> columnNames;
    public final List<String> referenceColumnNames;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate,
            List<String> columnNames, List<String> referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ForeignKey)) {
            return false;
        }
        ForeignKey other = (ForeignKey) o;
        // Every field is dereferenced without a null check, so all must be non-null. The lists
        // compare element by element in order, so the same columns listed in another order make
        // two keys unequal.
        return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete)
                && onUpdate.equals(other.onUpdate) && columnNames.equals(other.columnNames)
                && referenceColumnNames.equals(other.referenceColumnNames);
    }

    @Override
    public int hashCode() {
        // Uses a subset of the fields that equals checks, so equal keys always share a hash. Keys
        // differing only in onDelete or onUpdate collide.
        return referenceTable.hashCode() * 31 + columnNames.hashCode();
    }

    @Override
    public String toString() {
        return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete
                + "', onUpdate='" + onUpdate + "', columnNames=" + columnNames
                + ", referenceColumnNames=" + referenceColumnNames + "}";
    }
}
