/*
 * Parses a nearby-search JSON response and posts the closest place as a TriggerPair on EventBus2.
 * The place takes the name and vicinity of the first result, under the same category as the
 * fragment's entry. All error callbacks do nothing.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class NearbySearchCallback implements ResponseListener {
  final LocationCallback2 owner;

  @Override
  public void onSuccess(String response) {
    try {
      JSONObject reader = new JSONObject(response);
      JSONArray resultsArray = reader.getJSONArray("results");
      // Only results[0] is used. A response with no results posts nothing.
      if (resultsArray != null && resultsArray.length() > 0) {
        JSONObject topRecord = resultsArray.getJSONObject(0);
        String name = topRecord.getString("name");
        String vicinity = topRecord.getString("vicinity");
        // The new place takes the entry's category, so a home search yields a home place.
        PlaceRequest place = new PlaceRequest(owner.fragment.entry.category);
        place.name = name;
        place.address = vicinity;
        EventBus2.getInstance().post(new TriggerPair(owner.fragment.entry, place));
      }
    } catch (final JSONException e) {
      e.printStackTrace();
    }
  }
  @Override public void onNotFound(String message) { }
  @Override public void onBadRequest(String message) { }
  @Override public void onServerError(String message) { }
  @Override public void onOtherError(String message, int code) { }

  public NearbySearchCallback(LocationCallback2 owner) {
    this.owner = owner;
  }
}
