// Stand-in for the Places SDK's autocomplete response: the predictions that the places client stand-in found for a query.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FindAutocompleteResponse {
    public final List<AutocompletePrediction> predictions;

    public FindAutocompleteResponse(List<AutocompletePrediction> predictions) {
        this.predictions = predictions == null ? new ArrayList<AutocompletePrediction>() : predictions;
    }
}
