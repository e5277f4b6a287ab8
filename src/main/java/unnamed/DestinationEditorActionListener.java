/*
 * Handles editor actions from the destination search field. For action id 6 it hides the keyboard.
 * If the field also carries a PlaceRequest tag, the tag's name and address are copied into the
 * fragment's selectedAddress. An "address" category is then saved, posted as a PlaceSelectedEvent
 * marked selected, and the fragment pops. Any other category is saved, the field is cleared and
 * the search fragment is shown again. Any other action id only stores the current text in the
 * fragment's arguments.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

final class DestinationEditorActionListener implements TextView.OnEditorActionListener {
    final DestinationEntryFragment owner;

    public DestinationEditorActionListener(DestinationEntryFragment fragment) {
        owner = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView text, int actionId, KeyEvent event) {
        if (actionId == 6) {
            new KeyboardHelper(owner.getContext()).setSoftInputVisible(owner.binding.searchBar.container, false);
            if (text.getTag() != null) {
                DestinationEntryFragment destinationEntryFragment = owner;
                PlaceRequest request = (PlaceRequest)text.getTag();
                PlaceRequest placeRequest = destinationEntryFragment.selectedAddress;
                placeRequest.name = request.name;
                placeRequest.address = request.address;
                // The category must be non-null here, because equals is called on it.
                if(destinationEntryFragment.selectedAddress.category.equals("address")) {
                    PlaceSelectedEvent addressEvent = new PlaceSelectedEvent(destinationEntryFragment.selectedAddress);
                    addressEvent.selected = true;
                    PlaceEditor.savePlace(addressEvent.place);
                    HermesEventBus.getDefault().post(addressEvent);
                    destinationEntryFragment.popFromBackstack2();
                } else {
                    PlaceEditor.savePlace(destinationEntryFragment.selectedAddress);
                    destinationEntryFragment.binding.searchBar.container.setText("");
                    destinationEntryFragment.showSearchFragment(null);
                }
            }
            // Action 6 returns true whether or not a tag was present; other actions fall through
            // and return false.
            return true;
        } else {
            DestinationEntryFragment entryFragment = owner;
            entryFragment.onSelect(entryFragment.binding.searchBar.container.getText().toString());
        }
        return false;
    }
}
