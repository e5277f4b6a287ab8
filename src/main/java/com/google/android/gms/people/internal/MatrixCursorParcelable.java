/*
 * Copies a Cursor's rows into a Parcel in a plain layout: column count, column names, row count,
 * then one Object array per row. It implements Parcelable directly, without safe-parcel headers. A
 * null cursor writes the same header as an empty one. Writing reads through the cursor and then
 * closes it, and CREATOR uses ParcelCreator2 selector 8.
 */
package com.google.android.gms.people.internal;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public class MatrixCursorParcelable implements Parcelable {
    public static final Parcelable.Creator<MatrixCursorParcelable> CREATOR =
            (Parcelable.Creator<MatrixCursorParcelable>) (Parcelable.Creator) new ParcelCreator2(8);

    private final Cursor a;
    private final int b;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        if (this.a != null) {
            try {
                int columnCount = this.a.getColumnCount();

                out.writeInt(columnCount);
                out.writeStringArray(this.a.getColumnNames());
                // The row count is the one taken in the constructor, not a fresh count, and it
                // comes before the rows.
                out.writeInt(this.b);

                // Rewinds to before the first row so every row is written, whatever position the
                // cursor was left at.
                this.a.moveToPosition(-1);

                while (this.a.moveToNext()) {
                    Object[] values = new Object[columnCount];

                    for(int i = 0; i < columnCount; ++i) {
                        // Codes 0 to 4 are Cursor.FIELD_TYPE_NULL, INTEGER, FLOAT, STRING and
                        // BLOB. Floats are read with getFloat, so a stored double is narrowed, and
                        // any other code leaves the slot null.
                        switch (this.a.getType(i)) {
                            case 0:
                                values[i] = null;
                                break;
                            case 1:
                                values[i] = this.a.getLong(i);
                                break;
                            case 2:
                                values[i] = this.a.getFloat(i);
                                break;
                            case 3:
                                values[i] = this.a.getString(i);
                                break;
                            case 4:
                                values[i] = this.a.getBlob(i);
                                break;
                        }
                    }

                    out.writeArray(values);
                }
            } finally {
                // Runs even if a read throws, so after one write the cursor is closed.
                this.a.close();
            }
        } else {
            // Zero columns, no names and zero rows, which matches what an empty cursor would
            // produce apart from the row loop.
            out.writeInt(0);
            out.writeStringArray(new String[0]);
            out.writeInt(0);
        }
    }

    public MatrixCursorParcelable(Cursor cursor) {
        this.a = cursor;
        // The count is taken once here; a null cursor gives 0.
        this.b = cursor == null ? 0 : cursor.getCount();
    }
}
