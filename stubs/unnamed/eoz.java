// Stand-in for the Places SDK's places client: no Places server can be reached, so autocomplete looks the query up with the platform Geocoder, inside the request's bounds, and answers with the addresses found.
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class eoz {
    private static final int MAX_RESULTS = 5;
    private static final Executor LOOKUPS = Executors.newSingleThreadExecutor();
    private final Context context;

    eoz(Context context) {
        this.context = context;
    }

    /** Finds the places matching the request's query; the task fails if the lookup fails. */
    public Task<FindAutocompleteResponse> b(final FindAutocompleteRequest request) {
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

    private List<env> lookUp(FindAutocompleteRequest request) throws Exception {
        List<env> predictions = new ArrayList<>();
        if (TextUtils.isEmpty(request.query) || !Geocoder.isPresent()) {
            return predictions;
        }
        Geocoder geocoder = new Geocoder(context);
        List<Address> addresses;
        if (request.bounds != null && request.bounds.southwest != null && request.bounds.northeast != null) {
            addresses = geocoder.getFromLocationName(request.query, MAX_RESULTS,
                    request.bounds.southwest.a, request.bounds.southwest.b,
                    request.bounds.northeast.a, request.bounds.northeast.b);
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
            predictions.add(new env(name, lines.toString()));
        }
        return predictions;
    }
}
