/*
 * Parses HTTP replies to the places requests made by PlaceConfigFragment and applies them to that
 * fragment. Mode 0 parses autocomplete predictions into suggestionAdapter, and mode 1 parses
 * nearby results into resultsAdapter. Any other mode reads a single place's details into
 * owner.place and hands it to onPlaceChosen. The error callbacks are empty, so a failed request
 * leaves the lists and the place unchanged.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PlacesResponseHandler implements ResponseListener {
    /**
     * Set by the two-argument constructor; the one-argument constructor leaves it at 0.
     */
    private int mode;
    final PlaceConfigFragment owner;

    @Override
    public final void onNotFound(String message) {
    }

    @Override
    public final void onServerError(String s) {
    }

    @Override
    public final void onBadRequest(String s) {
    }

    @Override
    public final void onOtherError(String s, int i) {
    }

    public PlacesResponseHandler(PlaceConfigFragment configInput, int handleInput) {
        this.mode = handleInput;
        this.owner = configInput;
    }

    public PlacesResponseHandler(PlaceConfigFragment configInput) {
        this.owner = configInput;
    }

    @Override
    public final void onSuccess(String response) {
        ArrayList places;
        switch (mode) {
            case 0:
                places = new ArrayList();
                try {
                    // A JSONException stops the loop, but the predictions parsed before it are
                    // still shown.
                    JSONArray jsonArray = (new JSONObject(response)).getJSONArray("predictions");
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        JSONObject structured = jsonObject.getJSONObject("structured_formatting");
                        StringPair formattedPlace = new StringPair(structured.getString("main_text"),
                            structured.getString("secondary_text"));
                        // The place_id kept in note is what onItemClick later passes to onSelect.
                        formattedPlace.note = jsonObject.getString("place_id");
                        places.add(formattedPlace);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                final PlaceSuggestionAdapter suggestionAdapter = owner.suggestionAdapter;
                // If the fragment has no adapter yet, the reply is dropped.
                if (suggestionAdapter != null) {
                    suggestionAdapter.clear();
                    owner.suggestionAdapter.addAll(places);
                    owner.suggestionAdapter.notifyDataSetChanged();
                    // isEnabled is true only when at least one prediction arrived.
                    if (places.size() > 0) {
                        owner.toggles.isEnabled.set(true);
                    } else {
                        owner.toggles.isEnabled.set(false);
                    }
                }
                break;
            case 1:
                final ArrayList recents = new ArrayList();
                try {
                    JSONArray results = (new JSONObject(response)).getJSONArray("results");
                    // This takes the smaller of the result count and owner.maxResults: 20 results
                    // with a limit of 5 keep the first 5, and 3 results keep all 3.
                    int maxResults = results.length() < owner.maxResults ? results.length()
                        : owner.maxResults;
                    for (int i = 0; i < maxResults; ++i) {
                        JSONObject result = results.getJSONObject(i);
                        StringPair formattedPlace = new StringPair(result.getString("name"),
                            result.getString("vicinity"));
                        formattedPlace.note = result.getString("place_id");
                        recents.add(formattedPlace);
                    }
                    // Unlike mode 0, the adapter changes only when the whole parse succeeds,
                    // because an exception returns before reaching here.
                    final PlaceSuggestionAdapter recentsAdapter = owner.resultsAdapter;
                    if (recentsAdapter != null) {
                        recentsAdapter.clear();
                        owner.resultsAdapter.addAll(recents);
                        owner.resultsAdapter.notifyDataSetChanged();
                        if (recents.size() > 0) {
                            // isVisible records whether nearby results exist, and onItemClick uses
                            // it to choose the adapter.
                            owner.toggles.isVisible.set(true);
                        } else {
                            owner.toggles.isVisible.set(false);
                        }
                    }
                    break;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    return;
                }
            // Reached with mode 2 from onSelect and any other mode except 0 and 1.
            default:
                Intent intent = new Intent();
                // isFound starts true and turns false on any missing field; fields set before the
                // failure stay on the place.
                boolean isFound = true;
                try {
                    JSONObject jsonObject = (new JSONObject(response)).getJSONObject("result");
                    owner.place.setName(jsonObject.getString("name"));
                    owner.place.setAddress(jsonObject.getString("formatted_address"));
                    owner.place.setIcon(jsonObject.getString("icon"));
                    JSONObject location = jsonObject.getJSONObject("geometry").getJSONObject(
                        "location");
                    owner.place.latitude = location.getDouble("lat");
                    owner.place.longitude = location.getDouble("lng");
                } catch (JSONException e3) {
                    isFound = false;
                    e3.printStackTrace();
                }
                intent.putExtra("data_found", isFound);
                // owner.place is passed on whether or not parsing succeeded, and onPlaceChosen
                // stores it either way.
                intent.putExtra("data", owner.place);
                owner.onPlaceChosen(intent);
                return;
        }
    }
}
