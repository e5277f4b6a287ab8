/*
 * Loader callbacks for the contact list. a builds a cursor loader for the fragment's current
 * query, b hands each finished cursor to the adapter and sets the bottom bar, and c clears the
 * adapter.
 */
package unnamed;

import android.database.Cursor;

import androidx.loader.content.Loader;

final class ContactLoaderCallbacks extends DataLoaderCallbacks<Cursor> {
    final ContactPickerFragment fragment;

    @Override
    public final Loader<Cursor> a() {
        return new ContactCursorLoader(this.fragment.requireHostActivity().getApplicationContext(), this.fragment.query);
    }

    @Override
    public final void b(Object object) {
        Cursor cursor = (Cursor) object;
        this.fragment.contactAdapter.swapCursor(cursor);
        // The bottom bar gets visibility 0 only when the result is empty and no number has been
        // typed, and 8 otherwise.
        this.fragment.binding.bottomBar.setVisibility(cursor.getCount() == 0 && !this.fragment.permissionModel.isNumberEntered.a  ? 0 : 8);
    }

    @Override
    public final void c() {
        this.fragment.contactAdapter.swapCursor(null);
    }

    public ContactLoaderCallbacks(ContactPickerFragment contactPickerFragment) {
        this.fragment = contactPickerFragment;
    }
}
