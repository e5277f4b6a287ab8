/*
 * Gson type token capturing a string-to-integer hash map.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

public class StringIntMapTypeToken extends TypeToken<HashMap<String, Integer>> {
}
