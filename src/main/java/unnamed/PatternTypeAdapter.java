/*
 * Reads and writes a name/commands pattern as a two-key JSON object through Gson's streaming API.
 * read collects the "name" and "commands" strings, skipping JSON nulls and unknown keys, then
 * builds a PatternImpl; write emits both keys in that order. Both directions share one String
 * adapter, fetched lazily from the Gson instance and cached in a volatile field.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * TypeAdapter for {@link Pattern2}
 */
final class PatternTypeAdapter extends TypeAdapter<Pattern2> {

  private final Gson gson;
  /**
   * Starts null. The first read or write that needs it stores gson's String adapter here, and
   * later calls reuse it.
   */
  private volatile TypeAdapter<String> stringTypeAdapter;

  public PatternTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Pattern2 read(JsonReader jsonReader) throws IOException {
    // 9 marks a null token
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    String name = null;
    String commands = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A JSON null leaves the local at null, as if the key were absent. If either local is still
      // null at the end, the PatternValue constructor throws NullPointerException.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "name": {
          // The volatile field is read once into a local. Two threads may both look the adapter up
          // and store it, and each ends up with a String adapter.
          TypeAdapter<String> stringTypeAdapter = this.stringTypeAdapter;
          if (stringTypeAdapter == null) {
            stringTypeAdapter = this.stringTypeAdapter = gson.getAdapter(String.class);
          }
          name = stringTypeAdapter.read(jsonReader);
          break;
        }
        case "commands": {
          TypeAdapter<String> stringTypeAdapter = this.stringTypeAdapter;
          if (stringTypeAdapter == null) {
            stringTypeAdapter = this.stringTypeAdapter = gson.getAdapter(String.class);
          }
          commands = stringTypeAdapter.read(jsonReader);
          break;
        }
        default: {
          // Unknown keys are skipped with their whole value, nested parts included, so extra
          // fields in the input do not break the loop.
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    return new PatternImpl(name, commands);
  }

  @Override public void write(JsonWriter jsonWriter, Pattern2 pattern) throws IOException {
    if (pattern == null) {
      jsonWriter.nullValue();
      return;
    }
    // For name "a" and commands "bc" the output is {"name":"a","commands":"bc"}, which read turns
    // back into an equal pattern.
    jsonWriter.beginObject();
    jsonWriter.name("name");
    // Other Pattern2 subclasses may return null. The key is then written with a null value, which
    // the writer drops if it is not set to serialize nulls.
    if (pattern.name() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringTypeAdapter = this.stringTypeAdapter;
      if (stringTypeAdapter == null) {
        stringTypeAdapter = this.stringTypeAdapter = gson.getAdapter(String.class);
      }
      stringTypeAdapter.write(jsonWriter, pattern.name());
    }
    jsonWriter.name("commands");
    if (pattern.commands() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringTypeAdapter = this.stringTypeAdapter;
      if (stringTypeAdapter == null) {
        stringTypeAdapter = this.stringTypeAdapter = gson.getAdapter(String.class);
      }
      stringTypeAdapter.write(jsonWriter, pattern.commands());
    }
    jsonWriter.endObject();
  }

  @Override public String toString() {
    return "TypeAdapter(Pattern)";
  }
}
