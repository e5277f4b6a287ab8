package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class DestinationTextWatcher2 implements TextWatcher {
    final DestinationEntryFragment owner;

    public DestinationTextWatcher2(DestinationEntryFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A location-aware search is triggered on every edit, before any fragment switching.
        owner.updateDestinationSearch();
        DestinationEntryFragment destinationEntryFragment = owner;
        String text = editable.toString();
        Fragment fragment = destinationEntryFragment.G().findFragmentById(R.id.outlineInputFieldFragment);
        // Emptying the field while the search fragment is shown leaves that fragment in place.
        if (!(fragment instanceof SetDestinationFragment) || !text.isEmpty()) {
            // With the address fragment shown, the text is forwarded as an event. An empty field
            // falls back to search unless entryShown is set. When it is visible, the current
            // fragment is kept.
            if (fragment instanceof EnterAddressFragment) {
                HermesEventBus.getDefault().post(new TextChangedEvent(text));
                if (text.isEmpty() && !destinationEntryFragment.entryShown) {
                    destinationEntryFragment.showSearchFragment(null);
                    return;
                }
                if (fragment.isVisible()) {
                    return;
                }
            }
            // Any other case replaces the slot with a fresh address entry for the typed text.
            destinationEntryFragment.showEntryFragment("address", text);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
