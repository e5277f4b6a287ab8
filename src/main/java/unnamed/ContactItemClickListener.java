/*
 * Handles a click on a contact-picker row. It reads the row's model from the view tag and shows a
 * toast with the name. For an unchecked row it records the choice in the slot at the fragment's
 * currentPosition, then sends the selection.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    public final ContactPickerFragment fragment;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        ProfileHeaderBinding2 rowBinding = (ProfileHeaderBinding2) view.getTag();
        AbilityCardState model = rowBinding.model;
        boolean isChecked = model.isChecked.a;
        // ctaText holds the contact's lookup key, set by ContactsCursorAdapter.getView.
        String lookupKey = model.ctaText.a;
        contactPickerFragment.showToast(contactPickerFragment.getString(R.string.contact_selected_message, model.label.a));
        // Clicking a row that is already checked only shows the toast.
        if (!isChecked) {
            if (ContactPickerFragment.isFromQuickCall) {
                // abilityName and abilityId carry the row's phone number and phone type, as filled
                // in by the adapter.
                SelectedContact selectedContact = SelectedContact.create(lookupKey, model.abilityName, model.abilityId);
                // Replaces the slot when it exists, otherwise appends. Example: with size 2, a
                // position of 1 replaces index 1, while a position of 5 appends at index 2.
                if (contactPickerFragment.selectedContacts.size() > contactPickerFragment.currentPosition) {
                    contactPickerFragment.selectedContacts.remove(contactPickerFragment.currentPosition);
                    contactPickerFragment.selectedContacts.add(contactPickerFragment.currentPosition, selectedContact);
                } else {
                    contactPickerFragment.selectedContacts.add(selectedContact);
                }
                ContactsCursorAdapter contactsCursorAdapter = contactPickerFragment.contactAdapter;
                if (contactsCursorAdapter != null) {
                    // The adapter gets the updated list so the checkmarks redraw.
                    contactsCursorAdapter.selectedContacts = contactPickerFragment.selectedContacts;
                    contactsCursorAdapter.notifyDataSetChanged();
                }
                // In quick-call mode, sendSelection runs through FragmentRefreshCallback after a
                // delay of 200 rather than at once.
                Relay.just(1).delay(200L).f(new FragmentRefreshCallback(contactPickerFragment));
                return;
            }
            if (contactPickerFragment.contactNumbers.size() > contactPickerFragment.currentPosition) {
                contactPickerFragment.contactNumbers.remove(contactPickerFragment.currentPosition);
                contactPickerFragment.contactNumbers.add(contactPickerFragment.currentPosition, lookupKey);
            } else {
                contactPickerFragment.contactNumbers.add(lookupKey);
            }
            // The other path stores only the lookup key, checks the row, and sends at once.
            rowBinding.model.isChecked.e(true);
            contactPickerFragment.sendSelection();
        }
    }

    public ContactItemClickListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }
}
