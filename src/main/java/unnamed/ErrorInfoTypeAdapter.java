/*
 * Converts error records between JSON objects and ErrorInfo2 values for Gson. Five snake_case keys
 * map to the builder's setters when reading and to the value's accessors when writing. Both
 * directions share two lazily fetched adapters, one for String and one for Integer, taken from the
 * Gson instance given to the constructor. Reading accepts keys in any order, ignores unknown keys
 * and treats a JSON null as absent. Writing emits all five keys in one fixed order.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/** 
 * GSON TypeAdapter for JQErrorInfo
 */
public final class ErrorInfoTypeAdapter extends TypeAdapter<ErrorInfo2> {
    /**
     * The constructor does not query this Gson. Adapters are looked up on first use by read or
     * write.
     */
    private final Gson gson;

    /**
     * Fetched on first use and shared by the four String keys in both directions. If two threads
     * race past the null check, each fetches an adapter and the later store wins, which only
     * repeats a lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Integer> integerAdapter;

    public ErrorInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public final ErrorInfo2 read(JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      // After the JSON null case, beginObject throws on anything that is not an object start, such
      // as an array or a bare string.
      reader.beginObject();
      ErrorInfoBuilder builder = ErrorInfo.builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // A JSON null is consumed and skipped, so the builder keeps its prior state for that
        // property, exactly as if the key were absent.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively. A repeated key calls its setter again, so its
        // last occurrence is what the builder receives.
        switch (name) {
          case "error_domain": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setErrorDomain(
                (String) stringAdapter.read(reader));
            continue;
          }
          case "error_code": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setErrorCode(
                (Integer) integerAdapter.read(reader));
            continue;
          }
          case "error_class_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setErrorClassName(
                (String) stringAdapter.read(reader));
            continue;
          }
          case "error_message_key": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setErrorMessageKey(
                (String) stringAdapter.read(reader));
            continue;
          }
          case "error_detail": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setErrorDetail(
                (String) stringAdapter.read(reader));
            continue;
          }
          default: {
          }
        }
        // Only the default branch reaches this line, because every known key ends in continue.
        // skipValue discards the whole value, nested objects included, so the next nextName stays
        // aligned.
        reader.skipValue();
      }
      reader.endObject();
      // No key is required here, so an empty object {} reaches build() with nothing set.
      return builder.build();
    }

    @Override
    public final void write(JsonWriter writer, ErrorInfo2 value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }

      // A null property is still handed to its adapter, so its key is emitted with a JSON null
      // unless the writer drops null pairs.
      writer.beginObject();
      writer.name("error_domain");
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(writer, value.errorDomain());

      writer.name("error_code");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(writer, value.errorCode());

      writer.name("error_class_name");
      stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(writer, value.errorClassName());

      writer.name("error_message_key");
      stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(writer, value.errorMessageKey());

      writer.name("error_detail");
      stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(writer, value.errorDetail());
      writer.endObject();
    }

    @Override
    public final String toString() {
      return "TypeAdapter(JQErrorInfo)";
    }
}
