package unnamed;

import java.io.IOException;

/**
 * Gson Type Adapter for {@link MenuItem2}
 */
final class ConfigItemTypeAdapter extends TypeAdapter<MenuItem2> {

    private final Gson gson;

    public ConfigItemTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    private volatile TypeAdapter<String> stringAdapter;

    /**
     * One Icon adapter serves both inactiveIcon and activeIcon.
     */
    private volatile TypeAdapter<Icon> iconAdapter;

    /**
     * Writes six keys in a fixed order. referenceValue() goes out as "referencePath", and read
     * maps that same key back.
     */
    @Override
    public void write(JsonWriter jsonWriter, MenuItem2 object) throws IOException {

        // Check if root ConfigItem is null and skip trying to write it
        if (object == null) {
            jsonWriter.g();
            return;
        }

        jsonWriter.c();

        // Write each field value to json, delegating the write of the specific ones
        jsonWriter.f("itemName");
        // The key reaches the writer before the null check, so both branches follow it.
        if (object.itemName() == null) {
            jsonWriter.g();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.c(String.class);
            }
            stringAdapter.write(jsonWriter, object.itemName());
        }

        jsonWriter.f("itemValue");
        if (object.itemValue() == null) {
            jsonWriter.g();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.c(String.class);
            }
            stringAdapter.write(jsonWriter, object.itemValue());
        }

        jsonWriter.f("referencePath");
        if (object.referenceValue() == null) {
            jsonWriter.g();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.c(String.class);
            }
            stringAdapter.write(jsonWriter, object.referenceValue());
        }

        jsonWriter.f("inactiveIcon");
        if (object.inactiveIcon() == null) {
            jsonWriter.g();
        } else {
            if (iconAdapter == null) {
                iconAdapter = gson.c(Icon.class);
            }
            iconAdapter.write(jsonWriter, object.inactiveIcon());
        }

        jsonWriter.f("activeIcon");
        if (object.activeIcon() == null) {
            jsonWriter.g();
        } else {
            if (iconAdapter == null) {
                iconAdapter = gson.c(Icon.class);
            }
            iconAdapter.write(jsonWriter, object.activeIcon());
        }

        jsonWriter.f("description");
        if (object.description() == null) {
            jsonWriter.g();
        } else {
            if (stringAdapter == null) {
                stringAdapter = gson.c(String.class);
            }
            stringAdapter.write(jsonWriter, object.description());
        }

        jsonWriter.e();
    }

    @Override
    public MenuItem2 read(JsonReader jsonReader) throws IOException {

        // If first token is null (token code 9) we skip trying to parse it
        int token = jsonReader.q();
        if (token == 9) {
            jsonReader.l();
            return null;
        }

        // Read root object token
        jsonReader.i();

        // All six locals start null. Unlike the list fields in the other adapters, any absent or
        // code-9 key yields null here.
        String itemName = null;
        String itemValue = null;
        String referenceValue = null;
        Icon inactiveIcon = null;
        Icon activeIcon = null;
        String description = null;

        // A repeated key overwrites the value read earlier.
        while (jsonReader.o()) {
            String name = jsonReader.f();

            // Skip any null tokens
            if (jsonReader.q() == 9) {
                jsonReader.l();
                continue;
            }

            // Each case consumes exactly one value, and the default consumes unknown ones, so the
            // next iteration starts on a key.
            switch (name) {
                case "itemName":

                    // Get the TypeAdapter
                    if (stringAdapter == null) {
                        stringAdapter = gson.c(String.class);
                    }

                    itemName = stringAdapter.read(jsonReader);
                    break;

                case "itemValue":
                    if (stringAdapter == null) {
                        stringAdapter = gson.c(String.class);
                    }

                    itemValue = stringAdapter.read(jsonReader);
                    break;

                case "referencePath":
                    if (stringAdapter == null) {
                        stringAdapter = gson.c(String.class);
                    }

                    referenceValue = stringAdapter.read(jsonReader);
                    break;

                case "inactiveIcon":
                    if (iconAdapter == null) {
                        iconAdapter = gson.c(Icon.class);
                    }

                    inactiveIcon = iconAdapter.read(jsonReader);
                    break;

                case "activeIcon":
                    if (iconAdapter == null) {
                        iconAdapter = gson.c(Icon.class);
                    }

                    activeIcon = iconAdapter.read(jsonReader);
                    break;

                case "description":
                    if (stringAdapter == null) {
                        stringAdapter = gson.c(String.class);
                    }

                    description = stringAdapter.read(jsonReader);
                    break;

                default:
                    // Unknown field, skip its value
                    jsonReader.n();
            }
        }
        jsonReader.k();

        // The order must be three Strings, then inactive before active icon, then description.
        // Swapping same-typed arguments compiles silently.
        return new ConfigItemImpl2(itemName, itemValue, referenceValue, inactiveIcon, activeIcon, description);
    }

    @Override
    public String toString() {
        return "TypeAdapter(" + "ConfigItem" + ")";
    }
}
