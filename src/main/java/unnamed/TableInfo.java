/*
 * Describes one table column so that a column the app's model expects can be compared with one
 * read from the database. The declared type is reduced to an SQLite affinity at construction.
 * Equality compares name, nullability, affinity and primary-key place rather than the raw type
 * text, so a VARCHAR column matches a TEXT one. Default values are compared only between a model
 * column and a database column.
 */
package unnamed;

import java.util.Locale;

/** One column of a table: its name, declared type, nullability and place in the primary key. */
public final class TableInfo {
    /** The column is described by the app's model. */
    public static final int CREATED_FROM_ENTITY = 1;
    /** The column was read from the database file. */
    public static final int CREATED_FROM_DATABASE = 2;

    public final String name;
    public final String type;
    public final int affinity;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;

    public TableInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        // Computed once here so that equals and hashCode compare the affinity, not the type text.
        this.affinity = affinityOf(type);
    }

    /** SQLite's type affinity of a declared type: 1 TEXT, 2 INTEGER, 3 REAL, 4 BLOB, 5 NUMERIC. */
    private static int affinityOf(String type) {
        // A column declared without a type gets BLOB affinity.
        if (type == null) {
            return 4;
        }
        String upper = type.toUpperCase(Locale.US);
        // The checks run in SQLite's order and the first match wins: "BIGINT" gives 2,
        // "VARCHAR(20)" gives 1, and "FLOATING POINT" gives 2 because it contains INT;
        // "DECIMAL(10,2)" matches nothing and falls through to 5.
        if (upper.contains("INT")) {
            return 2;
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return 1;
        }
        if (upper.contains("BLOB")) {
            return 4;
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return 3;
        }
        return 5;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        // Both columns must agree on whether they are in the primary key and, if they are, on
        // their place in it: positions 1 and 2 differ, while 0 and 0 match.
        if (primaryKeyPosition > 0 != other.primaryKeyPosition > 0
                || (primaryKeyPosition > 0 && primaryKeyPosition != other.primaryKeyPosition)) {
            return false;
        }
        if (!name.equals(other.name) || notNull != other.notNull || affinity != other.affinity) {
            return false;
        }
        // A default is only compared when the model gives one.
        if (createdFrom == CREATED_FROM_ENTITY && other.createdFrom == CREATED_FROM_DATABASE
                && defaultValue != null && !defaultValue.equals(other.defaultValue)) {
            return false;
        }
        if (createdFrom == CREATED_FROM_DATABASE && other.createdFrom == CREATED_FROM_ENTITY
                && other.defaultValue != null && !other.defaultValue.equals(defaultValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + affinity;
        result = 31 * result + (notNull ? 1231 : 1237);
        return 31 * result + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull="
                + notNull + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='"
                + defaultValue + "'}";
    }
}
