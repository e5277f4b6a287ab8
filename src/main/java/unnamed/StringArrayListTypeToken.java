/*
 * Gson type token capturing an ArrayList of strings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

public class StringArrayListTypeToken extends TypeToken<ArrayList<String>> {
}
