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
import java.util.Map;

/**
 * Gson Type Adapter for {@link AbilityCatalog}
 */
final class AbilityCatalogConfigTypeAdapter extends TypeAdapter<AbilityCatalog> {

    /**
     * Kept only to look up nested adapters. The constructor makes no lookups, so the first lookup
     * happens when a non-null field is first written or read.
     */
    private final Gson gson;

    public AbilityCatalogConfigTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Both adapters are filled lazily and shared by write and read. Two threads may each do the
     * lookup, and the last assignment wins. Volatile makes the stored reference visible to other
     * threads.
     */
    private volatile TypeAdapter<Map<String, Object>> stringObjectMapAdapter;
    private volatile TypeAdapter<List<AbilityCatalogItem>> abilityCatalogItemListAdapter;

    @Override
    public void write(JsonWriter jsonWriter, AbilityCatalog object) throws IOException {

        // Check if root AbilityCatalog is null and skip trying to write it
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();

        // Write Root Level Dictionary object
        jsonWriter.name("dictionaryValue");
        // The key goes to the writer before the null check, so both branches follow the same key.
        if (object.dictionaryValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringObjectMapAdapter == null) {

                // Create the Map adapter. GSON will use its registered adapters for the objects inside it
                TypeToken mapType = TypeToken.getParameterized(Map.class, String.class, Object.class);
                stringObjectMapAdapter = gson.getAdapter(mapType);
            }
            stringObjectMapAdapter.write(jsonWriter, object.dictionaryValue());
        }

        // Write Root Level Abilities list
        jsonWriter.name("abilities");
        if (object.abilityCatalogList() == null) {
            jsonWriter.nullValue();
        } else {
            if (abilityCatalogItemListAdapter == null) {

                // Create the list adapter. GSON will use its registered adapters for the objects inside it
                TypeToken listType = TypeToken.getParameterized(List.class, AbilityCatalogItem.class);
                abilityCatalogItemListAdapter = gson.getAdapter(listType);
            }
            abilityCatalogItemListAdapter.write(jsonWriter, object.abilityCatalogList());
        }

        jsonWriter.endObject();
    }

    @Override
    public AbilityCatalog read(JsonReader jsonReader) throws IOException {

        // If first token is null (JsonToken.NULL) we skip trying to parse it into AbilityCatalog
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        // Read root object token
        jsonReader.beginObject();

        // Variables to hold the intermediary data
        Map<String, Object> dictionaryMap = Collections.emptyMap();
        // These defaults are empty, not null. A key that is absent or skipped as code 9 leaves the
        // catalog with an empty map or list.
        List<AbilityCatalogItem> abilityList = Collections.emptyList();

        // Keys may arrive in any order. If a key repeats, its later value replaces the earlier
        // one.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();

            // Skip any null tokens
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }

            // Key strings must match those used in write. Here "abilities" feeds
            // abilityCatalogList(). Renaming the key on one side only would silently drop the
            // field.
            switch (name) {

                // Read dictionary object
                case "dictionaryValue":

                    if (stringObjectMapAdapter == null) {
                        // Create the map adapter. GSON will use its registered adapters for the objects inside it
                        TypeToken mapType = TypeToken.getParameterized(Map.class, String.class, Object.class);
                        stringObjectMapAdapter = gson.getAdapter(mapType);
                    }
                    // Get the data from JSON using the adapter
                    dictionaryMap = stringObjectMapAdapter.read(jsonReader);
                    break;

                // Read abilities list object
                case "abilities":

                    if (abilityCatalogItemListAdapter == null) {
                        // Create the list adapter. GSON will use its registered adapters for the objects inside it
                        TypeToken listType = TypeToken.getParameterized(List.class, AbilityCatalogItem.class);
                        abilityCatalogItemListAdapter = gson.getAdapter(listType);
                    }
                    // Get the data from JSON using the adapter
                    abilityList = abilityCatalogItemListAdapter.read(jsonReader);

                    break;
                default:
                    // Unknown field, skip its value
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();

        // A null root never gets this far, so a non-null input always produces a catalog.
        return new AbilityCatalogConfigImpl2(dictionaryMap, abilityList);
    }

    @Override
    public String toString() {
        return "TypeAdapter(" + "AbilityCatalogConfig" + ")";
    }
}
