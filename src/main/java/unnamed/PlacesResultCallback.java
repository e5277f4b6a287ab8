/*
 * Parses a places search response into at most three PlaceDetails and appends them to the list
 * shared through the constructor. It then inflates one clickable suggestion view per list entry
 * into the fragment's badge layout. Each suggestion view gets a SuggestedPlaceClickListener that
 * copies that place into the fragment. Not-found, bad-request, server and other error responses
 * add nothing and show no suggestions.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PlacesResultCallback implements ResponseListener {
    final PlaceDetailFragment owner;

    final ArrayList<PlaceDetails> places;

    @Override
    public final void onNotFound(String error) {

    }

    @Override
    public final void onBadRequest(String error) {

    }

    @Override
    public final void onServerError(String error) {

    }

    @Override
    public final void onOtherError(String error, int code) {

    }

    @Override
    public final void onSuccess(String response) {
        // The list is not cleared first, so entries added by earlier calls stay in it and are
        // rendered again by the loop below.
        List<PlaceDetails> places = this.places;

        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("results");

            int iteration;

            // Parsing is capped at three results: a response with 7 results yields 3 places, and
            // one with 2 yields 2.
            if (jsonArray.length() >= 3) {
                iteration = 3;
            } else {
                iteration = jsonArray.length();
            }

            for (int i = 0; i < iteration; i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                PlaceDetails placesDetails = new PlaceDetails();
                // A missing key throws JSONException, which ends parsing; places added before it
                // stay in the list and are still rendered.
                placesDetails.key = jsonObj.getString("place_id");
                placesDetails.setName(jsonObj.getString("name"));
                placesDetails.setAddress(jsonObj.getString("vicinity"));
                placesDetails.setIcon(jsonObj.getString("icon"));
                placesDetails.latitude = jsonObj.getJSONObject("geometry").getJSONObject("location").getDouble("lat");
                placesDetails.longitude = jsonObj.getJSONObject("geometry").getJSONObject("location").getDouble("lng");
                places.add(placesDetails);

            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        PlaceDetailFragment fragment = owner;
        List<PlaceDetails> placesToSuggests = places;
        int loopLast = placesToSuggests.size();

        for (int i2 = 0; i2 < loopLast; i2++) {
            PlaceDetails eachPlace = placesToSuggests.get(i2);
            // With a null binding the place is skipped and no view is added for it.
            if (fragment.binding != null) {
                LinearLayout suggestPlaces = fragment.binding.badgeLayout;
                Context context = fragment.binding.root.getContext();
                // The view is inflated without a parent, so the layout params below are set by
                // hand.
                View singleItemView = LayoutInflater.from(context).inflate(R.layout.place_result_item, null);
                TextView placeName = (TextView) singleItemView.findViewById(R.id.itemName);
                ImageView placeIcon = (ImageView) singleItemView.findViewById(R.id.placeIcon);
                placeName.setText(eachPlace.getName());
                ImageTextUtils.loadImage(placeIcon, eachPlace.getIcon(), R.drawable.ic_place_placeholder);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                // Unit 1 is dip, so the top, right and bottom margins of 20, 5 and 15 dp become
                // pixels, with 0 on the left; at density 2 that gives 40, 10 and 30 px.
                params.setMargins(0, (int) TypedValue.applyDimension(1, 20.0f, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(1, 5.0f, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(1, 15.0f, context.getResources().getDisplayMetrics()));
                singleItemView.setLayoutParams(params);
                singleItemView.setOnClickListener(new SuggestedPlaceClickListener(fragment, eachPlace));
                suggestPlaces.addView(singleItemView);
            }
        }
    }

    public PlacesResultCallback(PlaceDetailFragment placeDetailFragment, ArrayList<PlaceDetails> places) {
        this.owner = placeDetailFragment;
        this.places = places;
    }
}
