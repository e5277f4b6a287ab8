// Stand-in for the Places SDK's places client: no Places server can be reached, so autocomplete looks the query up with the client's platform Geocoder and answers with the addresses found (the request's bounds only bias a Places search, so they don't restrict this one).
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Answers autocomplete from the platform Geocoder, at most five addresses, instead of from the
 * Places server. Only the request's query is read, and lookups run one at a time on one shared
 * background thread.
 */
public class PlacesClient {
    private static final int MAX_RESULTS = 5;
    private static final Executor LOOKUPS = Executors.newSingleThreadExecutor();
    private final Context context;
    final Geocoder geocoder;

    PlacesClient(Context context) {
        this.context = context;
        this.geocoder = new Geocoder(context);
    }

    /** Finds the places matching the request's query; the task fails if the lookup fails. */
    public Task<FindAutocompleteResponse> findAutocompletePredictions(final FindAutocompleteRequest request) {
        final TaskCompletionSource<FindAutocompleteResponse> source = new TaskCompletionSource<>();
        LOOKUPS.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    source.setResult(new FindAutocompleteResponse(lookUp(request)));
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        return source.task;
    }

    private List<AutocompletePrediction> lookUp(FindAutocompleteRequest request) throws Exception {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        // An empty query, or a device without a Geocoder backend, completes the task with an empty
        // list rather than failing it.
        if (TextUtils.isEmpty(request.query) || !Geocoder.isPresent()) {
            return predictions;
        }
        List<Address> addresses;
        if (Build.VERSION.SDK_INT >= 33) {
            final List<List<Address>> found = new ArrayList<>();
            final String[] error = new String[1];
            final CountDownLatch done = new CountDownLatch(1);
            geocoder.getFromLocationName(request.query, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> results) {
                    found.add(results);
                    done.countDown();
                }

                @Override
                public void onError(String message) {
                    error[0] = message == null ? "Geocoder failed" : message;
                    done.countDown();
                }
            });
            if (!done.await(30, TimeUnit.SECONDS)) {
                throw new IOException("Geocoder timed out");
            }
            if (error[0] != null) {
                throw new IOException(error[0]);
            }
            addresses = found.get(0);
        } else {
            addresses = geocoder.getFromLocationName(request.query, MAX_RESULTS);
        }
        if (addresses == null) {
            return predictions;
        }
        for (Address address : addresses) {
            StringBuilder lines = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (lines.length() > 0) {
                    lines.append(", ");
                }
                lines.append(address.getAddressLine(i));
            }
            String name = address.getFeatureName() != null ? address.getFeatureName() : lines.toString();
            predictions.add(new AutocompletePrediction(name, lines.toString()));
        }
        return predictions;
    }
}
