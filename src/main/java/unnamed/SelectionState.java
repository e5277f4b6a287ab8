/*
 * Holds the picker's chosen lookup keys, quick-call selections and search query. It keeps
 * references to the lists it is given, so later changes to them show through.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionState {
    public final ArrayList<String> lookupKeys;
    public final ArrayList<SelectedContact> selectedContacts;
    public final String query;

    public SelectionState(ArrayList<String> lookupKeys, ArrayList<SelectedContact> selectedContacts, String query) {
        this.lookupKeys = lookupKeys;
        this.selectedContacts = selectedContacts;
        this.query = query;
    }
}
