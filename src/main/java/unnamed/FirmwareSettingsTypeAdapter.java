/*
 * Gson streaming adapter for FirmwareSettings. read collects vid, pid and the common list from one
 * JSON object and passes them to VidPidSettings. write emits the same three fields. The String
 * adapter and the List<FirmwareCommon> adapter are each fetched from gson once and cached in
 * volatile fields.
 */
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

final class FirmwareSettingsTypeAdapter
extends TypeAdapter {
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Built for List<FirmwareCommon> through TypeToken.getParameterized. Its elements are handled
     * by whatever adapter gson has for FirmwareCommon.
     */
    private volatile TypeAdapter<List<FirmwareCommon>> listAdapter;
    private final Gson gson;

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        String string = null;
        // When "common" is absent or null the list stays an immutable empty list, while vid and
        // pid stay null.
        List<FirmwareCommon> list = Collections.emptyList();
        String string2 = null;
        block8: while (jsonReader.hasNext()) {
            int n;
            String string3 = jsonReader.nextName();
            // A null field value is consumed and skipped, so the matching local keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // "vid" maps to index 0 and fills string. "pid" maps to index 1 and fills string2.
            switch (string3) {
                case "vid": {
                    n = 0;
                    break;
                }
                case "pid": {
                    n = 1;
                    break;
                }
                case "common": {
                    n = 2;
                    break;
                }
                default: {
                    n = -1;
                }
            }
            switch (n) {
                default: {
                    // Unknown fields are skipped whole, so extra fields in the JSON are tolerated.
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
                // Case 2 ("common") leaves the switch and falls to the list read below.
                case 2: 
            }
            TypeAdapter typeAdapter = this.listAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, FirmwareCommon.class));
                this.listAdapter = typeAdapter;
            }
            // A later "common" field overwrites an earlier one, and the same holds for repeated
            // vid or pid.
            list = (List)typeAdapter.read(jsonReader);
        }
        jsonReader.endObject();
        // Arguments are passed as vid, pid, list, which is the order of the locals above.
        return new VidPidSettings(string, string2, list);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        FirmwareSettings firmwareSettings = (FirmwareSettings)object;
        if (firmwareSettings == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("vid");
        TypeAdapter typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
            typeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, firmwareSettings.vid());
        jsonWriter.name("pid");
        typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
            typeAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, firmwareSettings.pid());
        jsonWriter.name("common");
        typeAdapter = this.listAdapter;
        if (typeAdapter == null) {
            // Resolved lazily like the String adapter. A race stores an equivalent adapter twice.
            typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, FirmwareCommon.class));
            this.listAdapter = typeAdapter;
        }
        typeAdapter.write(jsonWriter, firmwareSettings.common());
        jsonWriter.endObject();
    }

    public FirmwareSettingsTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final String toString() {
        // Fixed label that names the adapted type.
        return "TypeAdapter(PlatformSettingsInfo.FirmwareSettings)";
    }
}
