/*
 * Gson adapter that writes and reads a WhatsNewConfig as a JSON object with two members,
 * "dictionaryValue" and "whatsNew". Both directions get the map and list delegate adapters from
 * the supplied Gson on first use and cache them. Because the fields are volatile, a cached adapter
 * becomes visible to other threads, and a race only repeats the lookup. Reading builds a
 * WhatsNewConfigData and falls back to empty collections for absent or null members, so the
 * non-null checks in WhatsNewConfigValue pass.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class WhatsNewConfigTypeAdapter extends TypeAdapter<WhatsNewConfig> {

  private final Gson gson;
  private volatile TypeAdapter<Map<String, Object>> mapAdapter;
  private volatile TypeAdapter<List<WhatsNewItem>> listAdapter;

  public WhatsNewConfigTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, WhatsNewConfig object) throws IOException {
    // A null config is written as JSON null instead of an object.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("dictionaryValue");
    // A null member is written as an explicit JSON null; read skips it, so it comes back as an
    // empty collection.
    if (object.dictionaryValue() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Map<String, Object>> mapAdapter = this.mapAdapter;
      if (mapAdapter == null) {
        // The raw cast bridges the wildcard TypeToken that getParameterized returns to the typed
        // field.
        this.mapAdapter = (TypeAdapter)
            gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Object.class));
        mapAdapter = this.mapAdapter;
      }
      mapAdapter.write(jsonWriter, object.dictionaryValue());
    }
    jsonWriter.name("whatsNew");
    if (object.whatsNewItems() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<WhatsNewItem>> listAdapter = this.listAdapter;
      if (listAdapter == null) {
        this.listAdapter = (TypeAdapter)
            gson.getAdapter(TypeToken.getParameterized(List.class, WhatsNewItem.class));
        listAdapter = this.listAdapter;
      }
      listAdapter.write(jsonWriter, object.whatsNewItems());
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("rawtypes")
  public WhatsNewConfig read(JsonReader jsonReader) throws IOException {
    // 9 is the reader's null token
    JsonToken peek = jsonReader.peek();
    if (peek == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // These defaults survive when a member is missing or null. For example, {"whatsNew": null}
    // yields an empty map and an empty list.
    Map<String, Object> dictionaryValue = Collections.emptyMap();
    List<WhatsNewItem> whatsNewItems = Collections.emptyList();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // A null value is consumed before the switch, so the delegate adapters never see it and the
      // default stays in place.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
        case "dictionaryValue":
          TypeAdapter<Map<String, Object>> mapAdapter = this.mapAdapter;
          if (mapAdapter == null) {
            this.mapAdapter = (TypeAdapter) gson.getAdapter(
                TypeToken.getParameterized(Map.class, String.class, Object.class));
            mapAdapter = this.mapAdapter;
          }
          dictionaryValue = mapAdapter.read(jsonReader);
          break;
        case "whatsNew":
          TypeAdapter<List<WhatsNewItem>> listAdapter = this.listAdapter;
          if (listAdapter == null) {
            this.listAdapter = (TypeAdapter) gson.getAdapter(
                TypeToken.getParameterized(List.class, WhatsNewItem.class));
            listAdapter = this.listAdapter;
          }
          whatsNewItems = listAdapter.read(jsonReader);
          break;
        // Unknown members, including nested objects or arrays, are skipped whole, so extra JSON
        // fields do not break parsing.
        default:
          jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    return new WhatsNewConfigData(dictionaryValue, whatsNewItems);
  }

  @Override
  public String toString() {
    return "TypeAdapter(WhatsNewConfig)";
  }
}
