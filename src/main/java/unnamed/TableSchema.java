package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** A table's columns, foreign keys and indices, as the model expects them or as the file has them. */
public final class TableSchema {
    public final String name;
    public final Map<String, TableInfo> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableSchema(String name, Map<String, TableInfo> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table as the database has it. */
    public static TableSchema read(SqlDatabase database, String tableName) {
        return new TableSchema(tableName, readColumns(database, tableName),
                readForeignKeys(database, tableName), readIndices(database, tableName));
    }

    private static Map<String, TableInfo> readColumns(SqlDatabase database, String tableName) {
        Map<String, TableInfo> columns = new HashMap<>();
        // The table name is quoted in backticks; each row of the result describes one column.
        Cursor cursor = database.query("PRAGMA table_info(`" + tableName + "`)");
        try {
            int nameColumn = cursor.getColumnIndex("name");
            int typeColumn = cursor.getColumnIndex("type");
            int notNullColumn = cursor.getColumnIndex("notnull");
            int pkColumn = cursor.getColumnIndex("pk");
            int defaultColumn = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameColumn);
                // notnull is read as 0 or 1. pk is the column's 1-based place in the primary key,
                // or 0 when the column is not in it. The map is keyed by column name.
                columns.put(name, new TableInfo(name, cursor.getString(typeColumn),
                        cursor.getInt(notNullColumn) != 0, cursor.getInt(pkColumn),
                        cursor.getString(defaultColumn), TableInfo.CREATED_FROM_DATABASE));
            }
        } finally {
            // Runs even when a cursor call throws.
            cursor.close();
        }
        return columns;
    }

    private static Set<ForeignKey> readForeignKeys(SqlDatabase database, String tableName) {
        // Rows of one key share an id and are ordered by seq.
        Map<Integer, TreeMap<Integer, String[]>> rows = new HashMap<>();
        Map<Integer, String[]> heads = new HashMap<>();
        Cursor cursor = database.query("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            int idColumn = cursor.getColumnIndex("id");
            int seqColumn = cursor.getColumnIndex("seq");
            int tableColumn = cursor.getColumnIndex("table");
            int onDeleteColumn = cursor.getColumnIndex("on_delete");
            int onUpdateColumn = cursor.getColumnIndex("on_update");
            int fromColumn = cursor.getColumnIndex("from");
            int toColumn = cursor.getColumnIndex("to");
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                // Every row of one key repeats its target table and actions, so overwriting the
                // head for the same id keeps the same values.
                heads.put(id, new String[] {cursor.getString(tableColumn),
                        cursor.getString(onDeleteColumn), cursor.getString(onUpdateColumn)});
                TreeMap<Integer, String[]> pairs = rows.get(id);
                if (pairs == null) {
                    pairs = new TreeMap<>();
                    rows.put(id, pairs);
                }
                // Each row is one column pair; the TreeMap sorts the pairs by seq whatever order
                // the rows arrive in.
                pairs.put(cursor.getInt(seqColumn),
                        new String[] {cursor.getString(fromColumn), cursor.getString(toColumn)});
            }
        } finally {
            cursor.close();
        }
        Set<ForeignKey> keys = new HashSet<>();
        for (Map.Entry<Integer, String[]> head : heads.entrySet()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            // Never null, because every id in heads got its pair map in the same loop. For
            // example, rows of id 0 with seq 1 (b to y) and seq 0 (a to x) yield from [a, b] and
            // to [x, y].
            for (String[] pair : rows.get(head.getKey()).values()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            String[] h = head.getValue();
            keys.add(new ForeignKey(h[0], h[1], h[2], from, to));
        }
        return keys;
    }

    private static Set<Index> readIndices(SqlDatabase database, String tableName) {
        // Names and unique flags are collected first, so the list cursor is closed before any
        // index_info query runs.
        List<String[]> found = new ArrayList<>();
        Cursor cursor = database.query("PRAGMA index_list(`" + tableName + "`)");
        try {
            int nameColumn = cursor.getColumnIndex("name");
            int originColumn = cursor.getColumnIndex("origin");
            int uniqueColumn = cursor.getColumnIndex("unique");
            while (cursor.moveToNext()) {
                // Only indices made by CREATE INDEX; those of keys and constraints are implied.
                if ("c".equals(cursor.getString(originColumn))) {
                    found.add(new String[] {cursor.getString(nameColumn), cursor.getString(uniqueColumn)});
                }
            }
        } finally {
            cursor.close();
        }
        Set<Index> indices = new HashSet<>();
        for (String[] index : found) {
            TreeMap<Integer, String> columns = new TreeMap<>();
            Cursor info = database.query("PRAGMA index_info(`" + index[0] + "`)");
            try {
                int seqColumn = info.getColumnIndex("seqno");
                int nameColumn = info.getColumnIndex("name");
                while (info.moveToNext()) {
                    // Keyed by seqno, so the column list follows the index's column order.
                    columns.put(info.getInt(seqColumn), info.getString(nameColumn));
                }
            } finally {
                info.close();
            }
            // The unique flag is read as a string, so only "1" makes the index unique.
            indices.add(new Index(index[0], "1".equals(index[1]), new ArrayList<>(columns.values())));
        }
        return indices;
    }

    @Override
    public boolean equals(Object o) {
        // There is no identity shortcut: a schema equals itself through the field comparisons.
        if (!(o instanceof TableSchema)) {
            return false;
        }
        TableSchema other = (TableSchema) o;
        return name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        // Indices are left out of the hash. Equal schemas still hash alike, because an equal name,
        // equal columns and equal foreign keys give equal parts.
        return 31 * (31 * name.hashCode() + columns.hashCode()) + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }
}
