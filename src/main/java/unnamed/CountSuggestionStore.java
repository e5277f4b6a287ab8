/*
 * Reads and inserts counter suggestions through the DAO that the manager's database returns from
 * uberDao(). getAll runs one query filtered by the manager's userId and maps each row to a
 * CounterSuggestion. insert hands one suggestion to the DAO's insertion adapter inside a
 * transaction. Both methods call assertNotMainThread on the DAO's database before touching it.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** Reads the COUNT_SUGGESTIONS_DATA rows of the manager's current user. */
public final class CountSuggestionStore {
    public final DatabaseManager database;

    public CountSuggestionStore(DatabaseManager database) {
        this.database = database;
    }

    public List<CounterSuggestion> getAll() {
        CountSuggestionsDaoImpl dao = (CountSuggestionsDaoImpl) database.database.uberDao();
        SqlQuery query = SqlQuery.acquire("SELECT * from COUNT_SUGGESTIONS_DATA where USER_ID = ? ORDER BY _id ASC", 1);
        // A null userId is bound as SQL NULL, and USER_ID = NULL is never true, so the list then
        // comes back empty.
        if (database.userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, database.userId);
        }
        dao.db.assertNotMainThread();
        Cursor cursor = dao.db.query(query);
        try {
            int id = CursorUtils.getColumnIndexOrThrow(cursor, "_id");
            int userId = CursorUtils.getColumnIndexOrThrow(cursor, "USER_ID");
            int name = CursorUtils.getColumnIndexOrThrow(cursor, "NAME");
            int isDeleted = CursorUtils.getColumnIndexOrThrow(cursor, "IS_DELETED");
            List<CounterSuggestion> suggestions = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CounterSuggestion suggestion = new CounterSuggestion();
                suggestion.rowId = cursor.isNull(id) ? null : Long.valueOf(cursor.getLong(id));
                suggestion.userId = cursor.isNull(userId) ? null : cursor.getString(userId);
                suggestion.name = cursor.isNull(name) ? null : cursor.getString(name);
                // IS_DELETED is stored as an integer: any nonzero value maps to true, 0 to false,
                // and NULL to null.
                suggestion.isDeleted = cursor.isNull(isDeleted) ? null : Boolean.valueOf(cursor.getInt(isDeleted) != 0);
                suggestions.add(suggestion);
            }
            return suggestions;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void insert(CounterSuggestion suggestion) {
        CountSuggestionsDaoImpl dao = (CountSuggestionsDaoImpl) database.database.uberDao();
        dao.db.assertNotMainThread();
        dao.db.beginTransaction();
        try {
            // If insertItem throws, setTransactionSuccessful is skipped, and endTransaction still
            // runs in the finally block.
            dao.insertionAdapter.insertItem(suggestion);
            dao.db.setTransactionSuccessful();
        } finally {
            dao.db.endTransaction();
        }
    }
}
