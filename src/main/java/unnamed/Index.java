/*
 * Holds one table index as an immutable value whose equality and hash cover the name, the
 * uniqueness and the ordered column list, so two indexes with the same columns in another order
 * are not equal.
 */
package unnamed;

import java.util.List;

/** An index of a table: its name, whether it is unique, and its columns in order. */
public final class Index {
    public final String name;
    public final boolean unique;
    public final List<String> columns;

    public Index(String name, boolean unique, List<String> columns) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Index)) {
            return false;
        }
        Index other = (Index) o;
        // Both name and columns are dereferenced here and in hashCode, so they must be non-null; a
        // null argument returns false through the instanceof test.
        return unique == other.unique && name.equals(other.name) && columns.equals(other.columns);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * name.hashCode() + (unique ? 1 : 0)) + columns.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
    }
}
