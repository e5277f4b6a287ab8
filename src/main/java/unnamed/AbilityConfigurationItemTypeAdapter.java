package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Gson Type Adapter for {@link AbilityConfiguration}
 */
final class AbilityConfigurationItemTypeAdapter extends TypeAdapter<AbilityConfiguration> {

    private final Gson gson;

    public AbilityConfigurationItemTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Shared by actionKey and configType, and filled by whichever of them is first non-null.
     */
    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<List<MenuItem2>> menuItemListAdapter;

    /**
     * Writes exactly three keys: actionKey, configType and configItems. Read expects the same
     * strings.
     */
    @Override
    public void write(JsonWriter jsonWriter, AbilityConfiguration object) throws IOException {

        // Check if object is null and skip trying to write it
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();

        // Write each field value to json, delegating the write of the specific ones
        jsonWriter.name("actionKey");
        // The key is written before the null check, so the key appears on both branches.
        if (object.actionKey() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.actionKey());
        }

        jsonWriter.name("configType");
        if (object.configType() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.configType());
        }

        jsonWriter.name("configItems");
        if (object.configItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (menuItemListAdapter == null) {

                // Create the list adapter. GSON will use its registered adapters for the objects inside it
                TypeToken listType = TypeToken.getParameterized(List.class, MenuItem2.class);
                menuItemListAdapter = gson.getAdapter(listType);
            }
            menuItemListAdapter.write(jsonWriter, object.configItems());
        }

        jsonWriter.endObject();
    }

    @Override
    public AbilityConfiguration read(JsonReader jsonReader) throws IOException {

        // If first token is null (JsonToken.NULL) we skip trying to parse it
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        // Read root object token
        jsonReader.beginObject();

        String actionKey = null;
        String configType = null;
        // Defaults differ by field. An absent actionKey or configType stays null, but an absent or
        // code-9 configItems yields an empty list.
        List<MenuItem2> abilityConfigurationItems = Collections.emptyList();

        // A repeated key overwrites the value read earlier.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();

            // Skip any null tokens
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }

            // Each case consumes one value, and the default consumes unknown ones, keeping the
            // loop aligned on keys.
            switch (name) {
                case "actionKey":

                    // Get the TypeAdapter for field actionKey
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }
                    // Get the data from JSON using the adapter
                    actionKey = stringAdapter.read(jsonReader);
                    break;

                case "configType":
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }
                    configType = stringAdapter.read(jsonReader);
                    break;

                case "configItems":
                    if (menuItemListAdapter == null) {
                        // Create the list adapter
                        TypeToken listType = TypeToken.getParameterized(List.class, MenuItem2.class);
                        menuItemListAdapter = gson.getAdapter(listType);
                    }
                    abilityConfigurationItems = menuItemListAdapter.read(jsonReader);
                    break;

                default:
                    // Unknown field, skip its value
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();

        // Argument order is actionKey, configType, then items. The first two are both Strings, so
        // a swap would still compile.
        return new AbilityConfigurationItemImpl(actionKey, configType, abilityConfigurationItems);
    }

    @Override
    public String toString() {
        return "TypeAdapter(" + "AbilityConfigurationItem" + ")";
    }
}
