/*
 * Contract for objects that write themselves out as a JSON string.
 */
package unnamed;

import org.json.JSONException;

public interface JsonSerializable {
  String toJson() throws JSONException;
}
