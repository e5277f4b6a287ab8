/*
 * Cursor adapter for the contact picker. It rewrites each incoming cursor into a deduplicated
 * MatrixCursor with a section-letter column, and binds rows in getView, leaving newView and
 * bindView empty. In quick-call mode one row is kept per contact and normalized number, and
 * selection is matched against selectedContacts. Otherwise one row is kept per lookup key, and
 * selection is matched against lookupKeys. swapCursor also records each contact's first row so
 * getView can blank repeated avatars, and it points the AlphabetIndexer at the new cursor. The
 * fragment is held weakly; once it is gone, getView returns convertView unchanged.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.CursorAdapter;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

final class ContactsCursorAdapter extends CursorAdapter implements SectionIndexer {
    /**
     * Lookup keys in order of first appearance, rebuilt on every swapCursor.
     */
    private ArrayList<String> shownKeys;
    /**
     * Position of each contact's first row in the current MatrixCursor.
     */
    private ArrayList<Integer> shownPositions;
    private final WeakReference<ContactPickerFragment> fragmentRef;
    /**
     * Indexes column 0, the display name, over A to Z.
     */
    private final AlphabetIndexer alphabetIndexer;
    /**
     * Public so the row click listener can hand over an updated list.
     */
    public ArrayList<SelectedContact> selectedContacts;
    private final Context context;
    /**
     * Chooses the avatar tint outside quick-call mode.
     */
    private final int displayMode;
    private final ArrayList<String> lookupKeys;
    private final LayoutInflater inflater;

 
    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return null;
    }

    /**
     * Strips whitespace, parentheses and hyphens, so "(12) 34-56" becomes "123456". swapCursor
     * calls it on every kept row, so each row needs a non-null number.
     */
    private static final String normalizeNumber(String number) {
        return number.replaceAll("\\s", "").replace("(", "").replace(")", "").replace("-", "");
    }



    @Override
    public final int getPositionForSection(int section) {
        // The indexer has no cursor until the first swap, so these return 0 or null while
        // getCursor is null.
        return getCursor() == null ? 0 : this.alphabetIndexer.getPositionForSection(section);
    }

    @Override
    public final int getSectionForPosition(int position) {
        return getCursor() == null ? 0 : alphabetIndexer.getSectionForPosition(position);
    }

    @Override
    public final Object[] getSections() {
        return getCursor() == null ? null : this.alphabetIndexer.getSections();
    }

    /**
     * Binds the row directly on the recycled view, using the binding stored in its tag. When the
     * position cannot be reached, convertView is returned as given, which may be null.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (this.fragmentRef.get() != null) {
            Cursor cursor = getCursor();
            if (cursor.moveToPosition(position)) {
                ProfileHeaderBinding2 binding;
                View layout;
                if (convertView == null) {
                    binding = (ProfileHeaderBinding2) DataBinder.inflate(this.inflater, R.layout.item_contact_picker, parent);
                    layout = binding.root;
                    binding.setModel(new AbilityCardState());
                    layout.setTag(binding);
                } else {
                    binding = (ProfileHeaderBinding2) convertView.getTag();
                    layout = convertView;
                }
                AbilityCardState model = binding.model;
                ContactRow row = new ContactRow();
                row.bindCursor(cursor);
                // Stores the lookup key where the row click listener reads it.
                model.ctaText.e(row.lookupKey);
                boolean isContactSelected = false;
                if (ContactPickerFragment.isFromQuickCall) {
                    for (SelectedContact contact : this.selectedContacts) {
                        if (TextUtils.equals(contact.lookUpKey, row.lookupKey) && TextUtils.equals(contact.phoneNumber, row.phoneNumber)) {
                            isContactSelected = true;
                            break;
                        }
                    }
                } else {
                    for (String key : this.lookupKeys) {
                        if (row.lookupKey.equals(key)) {
                            isContactSelected = true;
                            break;
                        }
                    }
                }
                model.label.e(row.displayName);
                // isEnabled is true for rows whose letter is blank, meaning not the first row of a
                // letter run. The hint shows the letter.
                model.isEnabled.e(row.letter.isEmpty());
                model.hint.e(row.letter);
                // The number and type travel in the model to the row click listener.
                model.abilityName = row.phoneNumber;
                model.abilityId = row.phoneType;
                model.isChecked.e(isContactSelected);
                // Example: type "Mobile" and number "123" give "Mobile • 123".
                String secondaryText = String.format("%s \u2022 %s", row.phoneType, row.phoneNumber);
                model.secondaryCta.e(secondaryText);
                TextUtils.isEmpty(row.photoUri);
                // In quick-call mode, later rows of a contact already drawn elsewhere get a blank,
                // hidden avatar. swapCursor records each contact's first row position, so that row
                // keeps its avatar whatever order rows are bound in.
                if (ContactPickerFragment.isFromQuickCall && this.shownKeys.contains(row.lookupKey)
                        && !this.shownPositions.contains(position)) {
                    binding.titleView.setText("");
                    binding.avatarView.setCircleColor(ContextCompat.getColor(this.context, R.color.transparent));
                    model.isVisible.e(false);
                } else {
                    model.isVisible.e(true);
                    char firstChar = NameFormatter.format(row.displayName).charAt(0);
                    binding.titleView.setText(String.valueOf(firstChar));
                    // Quick-call mode always uses the empty tint. Otherwise displayMode 1 and 2
                    // pick tints 2 and 3, and any other value keeps tint 1.
                    int avatarColor = R.color.avatar_tint_1;
                    if (ContactPickerFragment.isFromQuickCall) {
                        avatarColor = R.color.avatar_tint_empty;
                    } else {
                        switch (this.displayMode) {
                            case 1:
                                avatarColor = R.color.avatar_tint_2;
                                break;
                            case 2:
                                avatarColor = R.color.avatar_tint_3;
                                break;
                            default:
                                break;
                        }
                    }
                    binding.avatarView.setCircleColor(ContextCompat.getColor(this.context, avatarColor));
                }

                // The content description adds the selected suffix for accessibility.
                if (isContactSelected) {
                    binding.detailView.setContentDescription(String.valueOf(model.secondaryCta.a) +
                            this.context.getString(R.string.selected_suffix));
                } else {
                    binding.detailView.setContentDescription(model.secondaryCta.a);
                }
                convertView = layout;
            }
        }

        return convertView;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor)  {
    }


    /**
     * Walks the new cursor once and copies the rows it keeps into a MatrixCursor. A null cursor
     * gives a null cursor and an empty list. Example: rows Anna/k1/"1 2", Anna/k1/"12",
     * Anna/k1/"34" and Ben/k2/"56" keep three rows in quick-call mode, because the first two
     * normalize alike, and two rows otherwise.
     */
    @Override
    public final Cursor swapCursor(Cursor cursor) {
        this.shownKeys = new ArrayList<>();
        this.shownPositions = new ArrayList<>();
        String previousLetter = null;
        MatrixCursor matrixCursor = null;
        if (cursor != null) {
            matrixCursor = new MatrixCursor(ContactRow.PROJECTION);
            Set<String> existingLookUpKeys = new HashSet<>();
            Set<String> existingNumbers = new HashSet<>();
            while(cursor.moveToNext()) {
                ContactRow contactRow = new ContactRow();
                contactRow.bindCursor(cursor);
                if (ContactPickerFragment.isFromQuickCall) {
                    if (existingNumbers.contains(contactRow.lookupKey  + normalizeNumber(contactRow.phoneNumber))) {
                        continue;
                    }
                } else if (existingLookUpKeys.contains(contactRow.lookupKey)) {
                    continue;
                }

                // The letter is the name's first character in upper case. It is blanked when the
                // previous kept name starts with the same letter, compared in lower case. Example:
                // "Amy" then "adam" give "A" and "".
                String currenCharAsSTR = contactRow.displayName.substring(0, 1).toUpperCase();
                boolean backToBackSameChar = previousLetter != null && previousLetter.substring(0, 1).equals(contactRow.displayName.substring(0, 1).toLowerCase());
                if (backToBackSameChar) {
                    currenCharAsSTR = "";
                }

                previousLetter = contactRow.displayName.toLowerCase();
                String[] contactRowColumns = new String[]{contactRow.displayName, contactRow.lookupKey, contactRow.photoUri, contactRow.contactId, currenCharAsSTR, contactRow.phoneNumber, contactRow.phoneType};
                // Only a contact's first kept row is recorded, at the index the row is about to
                // take.
                if (!existingLookUpKeys.contains(contactRow.lookupKey)) {
                    this.shownKeys.add(contactRow.lookupKey);
                    this.shownPositions.add(matrixCursor.getCount());
                }
                matrixCursor.addRow(contactRowColumns);
                existingLookUpKeys.add(contactRow.lookupKey);
                existingNumbers.add(contactRow.lookupKey  + normalizeNumber(contactRow.phoneNumber));
            }
        }

        // The indexer is pointed at the new cursor before the swap, so section lookups follow it.
        // The return value is the previous cursor, not the one passed in.
        this.alphabetIndexer.setCursor(matrixCursor);
        return super.swapCursor(matrixCursor);
    }

    public ContactsCursorAdapter(ContactPickerFragment fragment, ArrayList<String> lookupKeys, ArrayList<SelectedContact> selectedContacts1, int displayMode) {
        // The base adapter and the inflater use the application context. The context field keeps
        // the fragment's context for colors and strings. The adapter starts with no cursor.
        super(fragment.getContext().getApplicationContext(), null, 0);
        this.lookupKeys = lookupKeys;
        this.selectedContacts = selectedContacts1;
        this.inflater = LayoutInflater.from(fragment.getContext().getApplicationContext());
        this.fragmentRef = new WeakReference<>(fragment);
        this.alphabetIndexer = new AlphabetIndexer(null, 0, "ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        this.context = fragment.getContext();
        this.displayMode = displayMode;

    }
}
