package unnamed;

import com.google.gson.Gson;

/** Reads and writes JSON through Gson; the plain constructor uses Gson's defaults. */
public final class JsonConverter {
    private final Gson gson;

    public JsonConverter() {
        this(new Gson());
    }

    JsonConverter(Gson gson) {
        this.gson = gson;
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object o) {
        return gson.toJson(o);
    }
}
