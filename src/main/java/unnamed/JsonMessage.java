package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The "message" field of a JSON response body. */
public final class JsonMessage {
    public String message;

    public void parse(String json) throws JSONException {
        this.message = new JSONObject(json).optString("message", null);
    }
}
