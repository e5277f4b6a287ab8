/*
 * Gson streaming adapter for FirmwareCommon. read walks one JSON object field by field, keeps key,
 * type and value in locals and builds a FirmwareCommonValue at the end. write emits the three
 * fields in a fixed order. Both directions share one String adapter that is fetched from the Gson
 * instance on first use and then cached.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class FirmwareCommonTypeAdapter
extends TypeAdapter {
    /**
     * Resolved lazily from gson on first use. Two threads may both fetch it, and each one stores
     * an adapter for String.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and yields null rather than an instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        String string = null;
        String string2 = null;
        String string3 = null;
        block8: while (jsonReader.hasNext()) {
            int n;
            String string4 = jsonReader.nextName();
            // A field whose value is null is consumed and ignored, so its local keeps the null it
            // started with.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Maps the field name to an index first and dispatches on that index in the second
            // switch. Any unknown name gets -1.
            switch (string4) {
                case "key": {
                    n = 0;
                    break;
                }
                case "type": {
                    n = 1;
                    break;
                }
                case "value": {
                    n = 2;
                    break;
                }
                default: {
                    n = -1;
                }
            }
            switch (n) {
                default: {
                    // Unknown fields are skipped whole, including nested objects or arrays, so
                    // extra fields in the JSON are tolerated.
                    jsonReader.skipValue();
                    continue block8;
                }
                case 0: {
                    TypeAdapter typeAdapter;
                    TypeAdapter typeAdapter2 = typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter2 = this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    string = (String)typeAdapter2.read(jsonReader);
                    continue block8;
                }
                case 1: {
                    TypeAdapter typeAdapter;
                    TypeAdapter typeAdapter3 = typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter3 = this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    string2 = (String)typeAdapter3.read(jsonReader);
                    continue block8;
                }
                // Case 2 ("value") leaves the switch and falls to the read below, which is the
                // only path that reaches that code.
                case 2: 
            }
            TypeAdapter typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
            }
            string3 = (String)typeAdapter.read(jsonReader);
        }
        jsonReader.endObject();
        // The constructor rejects nulls, so a missing or null field fails here. For example,
        // {"key":"a","type":null,"value":"v"} leaves type null and throws
        // NullPointerException("Null type").
        return new FirmwareCommonValue(string, string2, string3);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        FirmwareCommon firmwareCommon = (FirmwareCommon)object;
        if (firmwareCommon == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("key");
        TypeAdapter typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
            typeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, firmwareCommon.key());
        jsonWriter.name("type");
        typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
            typeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, firmwareCommon.type());
        jsonWriter.name("value");
        typeAdapter = this.stringAdapter;
        TypeAdapter<String> typeAdapter2 = typeAdapter;
        if (typeAdapter == null) {
            typeAdapter2 = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        typeAdapter2.write(jsonWriter, firmwareCommon.value());
        jsonWriter.endObject();
    }

    public FirmwareCommonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final String toString() {
        return "TypeAdapter(PlatformSettingsInfo.FirmwareSettings.FirmwareCommon)";
    }
}
