/*
 * Converts a MenuItem2 to and from a JSON object with six keys, storing referenceValue under
 * "referencePath" and the other fields under their accessor names. write emits every key in a
 * fixed order, with JSON null for null fields. read accepts keys in any order, collects them into
 * locals, skips null values and unknown keys, and builds a ConfigItemImpl2. String and Icon
 * delegate adapters are fetched from Gson on first use and cached in fields that both methods
 * share.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Gson Type Adapter for {@link MenuItem2}
 */
final class ConfigItemTypeAdapter extends TypeAdapter<MenuItem2> {

    /**
     * Used only to look up the String and Icon adapters, so the icon format is whatever this Gson
     * instance has registered for Icon.
     */
    private final Gson gson;

    public ConfigItemTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Shared by the four string keys; it is fetched lazily without a lock, and volatile makes the
     * stored reference visible across threads if two calls race to set it.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Shared by inactiveIcon and activeIcon.
     */
    private volatile TypeAdapter<Icon> iconAdapter;

    @Override
    public void write(JsonWriter jsonWriter, MenuItem2 object) throws IOException {

        // Check if root ConfigItem is null and skip trying to write it
        if (object == null) {
            // A null item is written as a bare JSON null and no object is opened.
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();

        // Write each field value to json, delegating the write of the specific ones
        jsonWriter.name("itemName");
        if (object.itemName() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.itemName());
        }

        jsonWriter.name("itemValue");
        if (object.itemValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.itemValue());
        }

        // referenceValue travels under the "referencePath" key, and read must use the same key to
        // restore it.
        jsonWriter.name("referencePath");
        if (object.referenceValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.referenceValue());
        }

        jsonWriter.name("inactiveIcon");
        if (object.inactiveIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (iconAdapter == null) {
                iconAdapter = gson.getAdapter(Icon.class);
            }
            iconAdapter.write(jsonWriter, object.inactiveIcon());
        }

        jsonWriter.name("activeIcon");
        if (object.activeIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (iconAdapter == null) {
                iconAdapter = gson.getAdapter(Icon.class);
            }
            iconAdapter.write(jsonWriter, object.activeIcon());
        }

        jsonWriter.name("description");
        if (object.description() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.description());
        }

        jsonWriter.endObject();
    }

    @Override
    public MenuItem2 read(JsonReader jsonReader) throws IOException {

        // If first token is null (JsonToken.NULL) we skip trying to parse it
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        // Read root object token
        jsonReader.beginObject();

        // Every field starts null, so a missing key and an explicit null both reach the
        // constructor as null. For example, {"itemName":"A","activeIcon":null} builds an item with
        // itemName "A" and the other five fields null.
        String itemName = null;
        String itemValue = null;
        String referenceValue = null;
        Icon inactiveIcon = null;
        Icon activeIcon = null;
        String description = null;

        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();

            // Skip any null tokens
            if (jsonReader.peek() == JsonToken.NULL) {
                // Consuming the null keeps the reader aligned before it moves to the next key.
                jsonReader.nextNull();
                continue;
            }

            // A repeated key overwrites its local, so the last occurrence wins.
            switch (name) {
                case "itemName":

                    // Get the TypeAdapter
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }

                    itemName = stringAdapter.read(jsonReader);
                    break;

                case "itemValue":
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }

                    itemValue = stringAdapter.read(jsonReader);
                    break;

                // Maps the JSON key back to referenceValue, mirroring write.
                case "referencePath":
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }

                    referenceValue = stringAdapter.read(jsonReader);
                    break;

                case "inactiveIcon":
                    if (iconAdapter == null) {
                        iconAdapter = gson.getAdapter(Icon.class);
                    }

                    inactiveIcon = iconAdapter.read(jsonReader);
                    break;

                case "activeIcon":
                    if (iconAdapter == null) {
                        iconAdapter = gson.getAdapter(Icon.class);
                    }

                    activeIcon = iconAdapter.read(jsonReader);
                    break;

                case "description":
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }

                    description = stringAdapter.read(jsonReader);
                    break;

                // Skipping consumes the whole unknown value, nested or not, so the loop resumes at
                // the next key.
                default:
                    // Unknown field, skip its value
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();

        // Arguments must follow the constructor order; swapping the two Icon arguments would still
        // compile but exchange the active and inactive icons.
        return new ConfigItemImpl2(itemName, itemValue, referenceValue, inactiveIcon, activeIcon, description);
    }

    @Override
    public String toString() {
        return "TypeAdapter(" + "ConfigItem" + ")";
    }
}
