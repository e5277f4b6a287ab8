/*
 * Converts an AbilityCatalogItem to and from a flat JSON object with fourteen fixed keys, several
 * of which differ from the accessor names: title travels as "name", configId as "abilityConfigId",
 * vidPidItems as "validProducts" and priority as "abilityExecutionPriority". write emits every key
 * in a fixed order and uses JSON null for null fields. read accepts keys in any order, skips null
 * values and unknown keys, and fills an AbilityCatalogItem builder. Nested values go through
 * adapters obtained from the Gson instance on first use and cached in fields that write and read
 * share.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * Gson Type Adapter for {@link AbilityCatalogItem}
 */
final class AbilityCatalogItemTypeAdapter extends TypeAdapter<AbilityCatalogItem> {

    /**
     * Source of every delegate adapter, so how icons, configurations, integers and list elements
     * are encoded depends on the adapters registered with this Gson instance.
     */
    private final Gson gson;

    public AbilityCatalogItemTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * One String adapter serves the nine string keys in both directions; it stays null until the
     * first non-null string field is written or read. The fields are filled without a lock, so two
     * racing threads may each call getAdapter, and volatile makes whichever reference is stored
     * visible to other threads.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Serves only the "icon" key.
     */
    private volatile TypeAdapter<Icon> iconAdapter;

    /**
     * Serves only the "order" key, which is read and written as a JSON number.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    /**
     * Serves only the "configuration" key; the nested object's format comes from whatever adapter
     * Gson returns for AbilityConfiguration.
     */
    private volatile TypeAdapter<AbilityConfiguration> abilityConfigurationItemAdapter;

    /**
     * Built from a parameterized TypeToken so Gson knows the element type is String; serves the
     * "protips" key.
     */
    private volatile TypeAdapter<List<String>> stringListAdapter;

    /**
     * Parameterized as a List of VidPidItem so each element goes through Gson's adapter for
     * VidPidItem; serves the "validProducts" key.
     */
    private volatile TypeAdapter<List<VidPidItem>> vidPidItemListAdapter;

    @Override
    public void write(JsonWriter jsonWriter, AbilityCatalogItem object) throws IOException {

        // Check if root AbilityCatalogItem is null and skip trying to write it
        if (object == null) {
            // A null item becomes a single JSON null and the method returns before beginObject, so
            // no empty object is produced.
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();

        // Write each field value to json, delegating the write of the specific ones
        jsonWriter.name("abilityId");
        // Each null field still writes its key followed by nullValue; whether that pair reaches
        // the output depends on the JsonWriter's serializeNulls setting, since Gson's writer drops
        // a name followed by null when that setting is off.
        if (object.abilityID() == null) {
            jsonWriter.nullValue();
        } else {
            // The lazy check repeats before every use because any field may be the first non-null
            // string. For example, an item whose only set string is its priority first creates the
            // adapter at the last key.
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.abilityID());
        }

        jsonWriter.name("abilityConfigId");
        if (object.configId() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.configId());
        }

        jsonWriter.name("category");
        if (object.category() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.category());
        }

        jsonWriter.name("categoryId");
        if (object.categoryID() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.categoryID());
        }

        // The title is written under "name", and read maps "name" back to title, so both sides
        // must change together to keep round trips working.
        jsonWriter.name("name");
        if (object.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.title());
        }

        jsonWriter.name("subtitle");
        if (object.subTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.subTitle());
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

        jsonWriter.name("type");
        if (object.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.type());
        }

        jsonWriter.name("icon");
        if (object.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (iconAdapter == null) {
                iconAdapter = gson.getAdapter(Icon.class);
            }
            iconAdapter.write(jsonWriter, object.icon());
        }

        jsonWriter.name("order");
        if (object.order() == null) {
            jsonWriter.nullValue();
        } else {
            if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
            }
            // An order of 3 is written as the number 3, not the string "3".
            integerAdapter.write(jsonWriter, object.order());
        }

        jsonWriter.name("configuration");
        if (object.configuration() == null) {
            jsonWriter.nullValue();
        } else {
            if (abilityConfigurationItemAdapter == null) {
                abilityConfigurationItemAdapter = gson.getAdapter(AbilityConfiguration.class);
            }
            abilityConfigurationItemAdapter.write(jsonWriter, object.configuration());
        }

        // The key is all lowercase, matching the "protips" case in read.
        jsonWriter.name("protips");
        if (object.proTips() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringListAdapter == null) {

                // Create the list adapter. GSON will use its registered adapters for the objects inside it
                TypeToken listType = TypeToken.getParameterized(List.class, String.class);
                stringListAdapter = gson.getAdapter(listType);
            }
            stringListAdapter.write(jsonWriter, object.proTips());
        }

        jsonWriter.name("validProducts");
        if (object.vidPidItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (vidPidItemListAdapter == null) {

                // Create the list adapter. GSON will use its registered adapters for the objects inside it
                TypeToken listType = TypeToken.getParameterized(List.class, VidPidItem.class);
                vidPidItemListAdapter = gson.getAdapter(listType);
            }
            vidPidItemListAdapter.write(jsonWriter, object.vidPidItems());
        }

        jsonWriter.name("abilityExecutionPriority");
        if (object.priority() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            stringAdapter.write(jsonWriter, object.priority());
        }

        // Closes the object opened above; every path that ran beginObject reaches this line.
        jsonWriter.endObject();
    }

    /**
     * Reads one JSON value: a JSON null yields null, and otherwise an object whose known keys go
     * to builder setters. For example, {"name":"Lamp","order":2,"extra":[1]} calls title("Lamp")
     * and order(2), skips the "extra" array, then builds.
     */
    @Override
    public AbilityCatalogItem read(JsonReader jsonReader) throws IOException {

        // If first token is null (JsonToken.NULL) we skip trying to parse it into Builder
        JsonToken token = jsonReader.peek();
        // peek does not consume the token, so nextNull is needed to step past it and leave the
        // reader after this value.
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        // Read root object token
        jsonReader.beginObject();

        // Builder to fill with the parsed data
        AbilityCatalogItemBuilder objectBuilder = AbilityCatalogItem.builder();

        // Assign properties found in json to values of builder
        while (jsonReader.hasNext()) {
            // The key must be consumed before peeking, otherwise peek would report the NAME token
            // instead of the value's type.
            String name = jsonReader.nextName();

            // Skip any null tokens
            if (jsonReader.peek() == JsonToken.NULL) {
                // An explicit null is consumed and its setter is skipped, so a null in the JSON
                // leaves the builder exactly as a missing key would.
                jsonReader.nextNull();
                continue;
            }

            // Matching is exact and case-sensitive; a key that appears twice calls its setter
            // twice, in document order.
            switch (name) {
                case "abilityId":

                    // Get the TypeAdapter for field abilityID
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }
                    // Get the data from JSON using the adapter
                    objectBuilder.abilityID(stringAdapter.read(jsonReader));
                    break;

                case "abilityConfigId":
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }
                    objectBuilder.configId(stringAdapter.read(jsonReader));
                    break;

                case "category":
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }
                    objectBuilder.category(stringAdapter.read(jsonReader));
                    break;

                case "categoryId":
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }
                    objectBuilder.categoryID(stringAdapter.read(jsonReader));
                    break;

                // Reads the "name" key into title, the inverse of the mapping in write.
                case "name":
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }
                    objectBuilder.title(stringAdapter.read(jsonReader));
                    break;

                case "subtitle":
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }
                    objectBuilder.subTitle(stringAdapter.read(jsonReader));
                    break;

                case "description":
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }
                    objectBuilder.description(stringAdapter.read(jsonReader));
                    break;

                case "type":
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }
                    objectBuilder.type(stringAdapter.read(jsonReader));
                    break;

                case "icon":
                    if (iconAdapter == null) {
                        iconAdapter = gson.getAdapter(Icon.class);
                    }
                    objectBuilder.icon(iconAdapter.read(jsonReader));
                    break;

                case "order":
                    if (integerAdapter == null) {
                        integerAdapter = gson.getAdapter(Integer.class);
                    }
                    // Gson's Integer adapter reads whole numbers such as 2; a fractional value
                    // like 2.5 makes it throw instead of truncating.
                    objectBuilder.order(integerAdapter.read(jsonReader));
                    break;

                case "configuration":
                    if (abilityConfigurationItemAdapter == null) {
                        abilityConfigurationItemAdapter = gson.getAdapter(AbilityConfiguration.class);
                    }
                    objectBuilder.configuration(abilityConfigurationItemAdapter.read(jsonReader));
                    break;

                case "protips":

                    if (stringListAdapter == null) {
                        // Create the list adapter. GSON will use its registered adapters for the objects inside it
                        TypeToken listType = TypeToken.getParameterized(List.class, String.class);
                        stringListAdapter = gson.getAdapter(listType);
                    }
                    // Get the data from JSON using the adapter
                    objectBuilder.proTips(stringListAdapter.read(jsonReader));
                    break;

                case "validProducts":

                    if (vidPidItemListAdapter == null) {
                        // Create the list adapter. GSON will use its registered adapters for the objects inside it
                        TypeToken listType = TypeToken.getParameterized(List.class, VidPidItem.class);
                        vidPidItemListAdapter = gson.getAdapter(listType);
                    }
                    // Get the data from JSON using the adapter
                    objectBuilder.vidPidItems(vidPidItemListAdapter.read(jsonReader));
                    break;

                case "abilityExecutionPriority":
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                    }
                    objectBuilder.priority(stringAdapter.read(jsonReader));
                    break;

                // skipValue consumes the whole value, including nested arrays or objects, so the
                // next loop turn starts at a key.
                default:
                    // Unknown field, skip its value
                    jsonReader.skipValue();
            }
        }
        // endObject succeeds only once every member has been consumed, and the loop makes sure of
        // that by reading or skipping each value.
        jsonReader.endObject();

        // Which fields may be missing is left to the builder; this method passes along only the
        // keys that were present and non-null.
        return objectBuilder.build();
    }

    @Override
    public String toString() {
        return "TypeAdapter(" + "AbilityCatalogItem" + ")";
    }
}
