/*
 * Gson type token capturing a list of strings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public class StringListTypeToken extends TypeToken<List<String>> {
}
