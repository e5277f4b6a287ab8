/*
 * Plain holder for one row of a contact cursor. bindCursor fills it, and ContactsCursorAdapter
 * uses it both to read incoming rows and to build its own cursor.
 */
package unnamed;

import android.database.Cursor;

import com.google.jacquard.app.JQAbilityApplication;

final class ContactRow {
    /**
     * bindCursor depends on this column order: 0 name, 1 lookup key, 2 photo uri, 3 id, 4 letter,
     * 5 number, 6 type. ContactsCursorAdapter builds its MatrixCursor with this same order.
     */
    public static final String[] PROJECTION = new String[]{"display_name", "lookup", "photo_thumb_uri", "_id", "LETTER", "data1", "TYPE"};
    public String displayName;
    public String lookupKey;
    public String photoUri;
    public String contactId;
    public String letter;
    public String phoneNumber;
    public String phoneType;


    /**
     * A null cursor leaves every field null. The first four columns are read by position without
     * any check, so every cursor passed here must place them at 0 to 3.
     */
    public final void bindCursor(Cursor cursor) {
        if (cursor != null) {
            this.displayName = cursor.getString(0);
            this.lookupKey = cursor.getString(1);
            this.photoUri = cursor.getString(2);
            this.contactId = cursor.getString(3);
            // LETTER is looked up by name but read from index 4, which matches the adapter's
            // MatrixCursor.
            if (cursor.getColumnIndex("LETTER") >= 0) {
                this.letter = cursor.getString(4);
            }

            int i;
            if ((i = cursor.getColumnIndex("data1")) >= 0) {
                this.phoneNumber= (cursor.getString(i));
            }

            // TYPE is likewise looked up by name but read from index 6.
            if (cursor.getColumnIndex("TYPE") >= 0) {
                this.phoneType= (cursor.getString(6));
            }

            // When the cursor has a data2 column, its code replaces phoneType with a localized
            // label: 1 home, 2 mobile, 3 other, and any other code work.
            if ((i = cursor.getColumnIndex("data2")) >= 0) {
                int type = cursor.getInt(i);
                switch(type) {
                    case 1:
                        this.phoneType =
                                JQAbilityApplication.appContext.getString(R.string.phone_type_home);
                        break;
                    case 2:
                        this.phoneType =
                                JQAbilityApplication.appContext.getString(R.string.phone_type_mobile);
                        break;
                    case 3:
                        this.phoneType =
                                JQAbilityApplication.appContext.getString(R.string.phone_type_other);
                        break;
                    default:
                        this.phoneType =
                                JQAbilityApplication.appContext.getString(R.string.phone_type_work);
                }
            }
        }

    }
}
