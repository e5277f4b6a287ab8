/*
 * Reads and writes a vid/pid pair as a two-key JSON object through Gson's streaming API. read
 * collects the "vid" and "pid" strings, skipping JSON nulls and unknown keys, and wraps them in a
 * VidPidItemValue; write emits "vid" then "pid". One String adapter, fetched lazily from the Gson
 * instance, is cached in a volatile field and shared by both directions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * TypeAdapter for {@link VidPidItem}
 */
final class VidPidItemTypeAdapter extends TypeAdapter<VidPidItem> {

  private final Gson gson;
  /**
   * Null until first use. Each branch copies it to a local, fills it from gson.getAdapter if it is
   * still null, and stores the result for later calls.
   */
  private volatile TypeAdapter<String> stringTypeAdapter;

  public VidPidItemTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @SuppressWarnings("unchecked")
  @Override public VidPidItem read(JsonReader jsonReader) throws IOException {
    // 9 marks a null token
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    String vid = null;
    String pid = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A JSON null value is consumed and ignored, leaving that local null just as if the key were
      // not there.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "vid": {
          TypeAdapter<String> stringTypeAdapter = this.stringTypeAdapter;
          if (stringTypeAdapter == null) {
            stringTypeAdapter = this.stringTypeAdapter = gson.getAdapter(String.class);
          }
          vid = stringTypeAdapter.read(jsonReader);
          break;
        }
        case "pid": {
          TypeAdapter<String> stringTypeAdapter = this.stringTypeAdapter;
          if (stringTypeAdapter == null) {
            stringTypeAdapter = this.stringTypeAdapter = gson.getAdapter(String.class);
          }
          pid = stringTypeAdapter.read(jsonReader);
          break;
        }
        default: {
          // skipValue discards the whole value, nested objects included, so unknown keys do not
          // derail the loop.
          jsonReader.skipValue();
        }
      }
    }
    // Consumes the closing brace, so an enclosing parser resumes right after this object.
    jsonReader.endObject();
    // A missing field becomes null here, and the constructor rejects it.
    return new VidPidItemValue(vid, pid);
  }

  @Override public void write(JsonWriter jsonWriter, VidPidItem item) throws IOException {
    if (item == null) {
      jsonWriter.nullValue();
      return;
    }
    // For vid "12" and pid "34" the output is {"vid":"12","pid":"34"}. The key order is fixed,
    // whatever order the input had.
    jsonWriter.beginObject();
    jsonWriter.name("vid");
    // A null accessor value writes JSON null under the key. The writer drops the key instead if it
    // does not serialize nulls.
    if (item.vid() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringTypeAdapter = this.stringTypeAdapter;
      if (stringTypeAdapter == null) {
        stringTypeAdapter = this.stringTypeAdapter = gson.getAdapter(String.class);
      }
      stringTypeAdapter.write(jsonWriter, item.vid());
    }
    jsonWriter.name("pid");
    if (item.pid() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringTypeAdapter = this.stringTypeAdapter;
      if (stringTypeAdapter == null) {
        stringTypeAdapter = this.stringTypeAdapter = gson.getAdapter(String.class);
      }
      stringTypeAdapter.write(jsonWriter, item.pid());
    }
    jsonWriter.endObject();
  }

  @Override public String toString() {
    return "TypeAdapter(VidPidItem)";
  }
}
