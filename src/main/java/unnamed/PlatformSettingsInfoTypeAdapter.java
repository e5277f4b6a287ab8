/*
 * Gson streaming adapter for PlatformSettingsInfo. read gathers refreshToken, refreshInterval,
 * sdkSettings and firmwareSettings from one JSON object into locals and passes them to
 * PlatformSettingsInfoValue. write emits the same four fields and writes JSON null for absent
 * object fields. Each of the four delegate adapters is fetched from gson on first use and cached
 * in a volatile field.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

final class PlatformSettingsInfoTypeAdapter
extends TypeAdapter {
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Built for HashMap<String, Object>, so sdkSettings values come out as whatever Gson's Object
     * handling produces for each JSON value.
     */
    private volatile TypeAdapter<HashMap<String, Object>> mapAdapter;
    /**
     * Built for List<FirmwareSettings>. Its elements go through the adapter gson has for
     * FirmwareSettings.
     */
    private volatile TypeAdapter<List<FirmwareSettings>> listAdapter;
    private final Gson gson;

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // refreshInterval defaults to 0 when it is absent or null. The map, the list and the token
        // default to null.
        long l = 0;
        HashMap<String, Object> hashMap = null;
        List<FirmwareSettings> list = null;
        String string = null;
        block8: while (jsonReader.hasNext()) {
            int n;
            String string2 = jsonReader.nextName();
            // Null field values are consumed and skipped, so a JSON null never reaches the
            // unboxing of the Long below.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Maps field names to indexes 0 to 3. Any other name gets -1 and is skipped.
            switch (string2) {
                case "refreshToken": {
                    n = 0;
                    break;
                }
                case "refreshInterval": {
                    n = 1;
                    break;
                }
                case "sdkSettings": {
                    n = 2;
                    break;
                }
                case "firmwareSettings": {
                    n = 3;
                    break;
                }
                default: {
                    n = -1;
                }
            }
            switch (n) {
                default: {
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
                    TypeAdapter typeAdapter3 = typeAdapter = this.longAdapter;
                    if (typeAdapter == null) {
                        typeAdapter3 = this.longAdapter = this.gson.getAdapter(Long.class);
                    }
                    // Unboxing is safe here only because null values were filtered above.
                    l = ((Long)typeAdapter3.read(jsonReader)).longValue();
                    continue block8;
                }
                case 2: {
                    TypeAdapter typeAdapter;
                    TypeAdapter typeAdapter4 = typeAdapter = this.mapAdapter;
                    if (typeAdapter == null) {
                        typeAdapter4 = this.gson.getAdapter(TypeToken.getParameterized(HashMap.class, String.class, Object.class));
                        this.mapAdapter = typeAdapter4;
                    }
                    hashMap = (HashMap)typeAdapter4.read(jsonReader);
                    continue block8;
                }
                // Case 3 ("firmwareSettings") leaves the switch and falls to the list read below.
                case 3: 
            }
            TypeAdapter typeAdapter = this.listAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, FirmwareSettings.class));
                this.listAdapter = typeAdapter;
            }
            // A repeated field name overwrites the earlier value.
            list = (List)typeAdapter.read(jsonReader);
        }
        jsonReader.endObject();
        // Arguments are passed as token, interval, map, list.
        return new PlatformSettingsInfoValue(string, l, hashMap, list);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null object is written as JSON null. Otherwise all four names are always written, in
        // the order refreshToken, refreshInterval, sdkSettings, firmwareSettings.
        PlatformSettingsInfo platformSettingsInfo = (PlatformSettingsInfo)object;
        if (platformSettingsInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("refreshToken");
        // A null token is written explicitly as JSON null, so the name is always present.
        if (platformSettingsInfo.refreshToken() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter typeAdapter;
            TypeAdapter<String> typeAdapter2 = typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
                typeAdapter2 = this.stringAdapter = this.gson.getAdapter(String.class);
            }
            typeAdapter2.write(jsonWriter, platformSettingsInfo.refreshToken());
        }
        jsonWriter.name("refreshInterval");
        TypeAdapter typeAdapter = this.longAdapter;
        if (typeAdapter == null) {
            typeAdapter = this.longAdapter = this.gson.getAdapter(Long.class);
        }
        // refreshInterval is a primitive long, so it is always written as a number and never as
        // null.
        typeAdapter.write(jsonWriter, platformSettingsInfo.refreshInterval());
        jsonWriter.name("sdkSettings");
        // A null sdkSettings or firmwareSettings is written as JSON null rather than omitted.
        if (platformSettingsInfo.sdkSettings() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter typeAdapter3 = this.mapAdapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(TypeToken.getParameterized(HashMap.class, String.class, Object.class));
                this.mapAdapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, platformSettingsInfo.sdkSettings());
        }
        jsonWriter.name("firmwareSettings");
        if (platformSettingsInfo.firmwareSettings() == null) {
            jsonWriter.nullValue();
        } else {
            // The local typeAdapter is reused here, now holding the list adapter instead of the
            // Long adapter.
            typeAdapter = this.listAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, FirmwareSettings.class));
                this.listAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, platformSettingsInfo.firmwareSettings());
        }
        jsonWriter.endObject();
    }

    public PlatformSettingsInfoTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final String toString() {
        return "TypeAdapter(PlatformSettingsInfo)";
    }
}
