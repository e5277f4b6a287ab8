/*
 * Turns an autocomplete response into PlaceRequest items and posts them on HermesEventBus with the
 * query text that produced them, unless the fragment was destroyed in the meantime.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlacesSuccessListener implements OnSuccessListener<Object> {
    public final DestinationEntryFragment owner;
    public final String searchText;

    public PlacesSuccessListener(DestinationEntryFragment fragment, String text) {
        owner = fragment;
        searchText = text;
    }

    @Override
    public final void onSuccess(Object result) {
        DestinationEntryFragment destinationEntryFragment = owner;
        String text = searchText;
        FindAutocompleteResponse response = (FindAutocompleteResponse) result;
        if (!destinationEntryFragment.destroyed) {
            ArrayList<PlaceRequest> results = new ArrayList<>();
            for (AutocompletePrediction prediction : (List<AutocompletePrediction>) response.predictions) {
                // Each prediction's primary text becomes the name and its secondary text the
                // address, in response order.
                results.add(new PlaceRequest(prediction.getPrimaryText(null).toString(), prediction.getSecondaryText().toString()));
            }
            TriggerGroup group = new TriggerGroup(results, text);
            HermesEventBus.getDefault().post(group);
        }
        // The refresh message is sent even when the fragment was destroyed and nothing was posted.
        destinationEntryFragment.sendRefreshMessage();
    }
}
