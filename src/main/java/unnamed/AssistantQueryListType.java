/*
 * Gson type token for the list read by getAssistantRecentQueries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

class AssistantQueryListType extends TypeToken<ArrayList<String>> {
    public AssistantQueryListType() {}
}
