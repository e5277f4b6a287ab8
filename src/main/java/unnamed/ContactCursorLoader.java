package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.loader.content.CursorLoader;

/**
 * Loads the phone rows of the contacts, sorted by name. A non-empty query narrows them to the
 * contacts whose name or number matches it. Columns 0 to 3 are the ones ContactRow reads by
 * position; data1 (number) and data2 (type) are read by name.
 */
final class ContactCursorLoader extends CursorLoader {
    static final String[] PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE};

    ContactCursorLoader(Context context, String query) {
        super(context, uriFor(query), PROJECTION,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " IS NOT NULL", null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
    }

    private static Uri uriFor(String query) {
        if (TextUtils.isEmpty(query)) {
            return ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        }
        return Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI, Uri.encode(query));
    }
}
