/*
 * Converts JSON objects with eight keys to and from InferenceEvent2 values for Gson. Six keys are
 * read and written as strings, and duration_ms and inference_event as integers. Reading fills a
 * builder from InferenceEvent2.builder() through its setters, then calls build(). Writing reads
 * the value's accessors and emits every key in a fixed order. A String adapter and an Integer
 * adapter are fetched from the constructor's Gson on first use and shared by all keys of their
 * type in both directions.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/** 
 * GSON TypeAdapter for JQGearInfo
 */
public final class GearInfoTypeAdapter extends TypeAdapter<InferenceEvent2> {
    /**
     * Queried lazily, so constructing this adapter performs no adapter lookups.
     */
    private final Gson gson;

    /**
     * Shared by the six string keys. It is read into a local before use, so a concurrent first
     * fetch costs at most a repeated lookup, and the later store wins.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Shared by duration_ms and inference_event, cached the same way as the String adapter.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    public GearInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public final InferenceEvent2 read(JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      // Past the null check, beginObject rejects any non-object input by throwing, which ends the
      // read.
      reader.beginObject();
      InferenceEventBuilder builder = InferenceEvent2.builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // A JSON null value is consumed and ignored for every key, known or unknown. The matching
        // setter is then never called.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Dispatch is on the exact key text. For duplicate keys the setter runs once per
        // occurrence, and the last value is what build() sees.
        switch (name) {
          case "obfuscated_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setObfuscatedId(
                (String) stringAdapter.read(reader));
            continue;
          }
          case "vendor_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setVendorId(
                (String) stringAdapter.read(reader));
            continue;
          }
          case "product_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setProductId(
                (String) stringAdapter.read(reader));
            continue;
          }
          case "sku_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setSkuId(
                (String) stringAdapter.read(reader));
            continue;
          }
          case "hardware_version": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setHardwareVersion(
                (String) stringAdapter.read(reader));
            continue;
          }
          case "firmware_version": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setFirmwareVersion(
                (String) stringAdapter.read(reader));
            continue;
          }
          case "duration_ms": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // The Integer adapter throws on a value it cannot read as an int, for example "abc" or
            // 1.5, and the whole object is lost.
            builder.setDurationMs(
                (Integer) integerAdapter.read(reader));
            continue;
          }
          case "inference_event": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setInferenceEvent(
                (Integer) integerAdapter.read(reader));
            continue;
          }
          default: {
          }
        }
        // Reached only for unknown keys, since each case ends in continue. skipValue consumes the
        // value, however deeply nested, before the next name is read.
        reader.skipValue();
      }
      reader.endObject();
      // No key is mandatory in this method. For example, {"duration_ms":250} yields a build() call
      // with only the duration set.
      return builder.build();
    }

    @Override
    public final void write(JsonWriter writer, InferenceEvent2 value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }

      // Key order on output is fixed and independent of the input order. A null accessor result is
      // passed to the adapter, which writes a JSON null for that key unless the writer drops null
      // pairs.
      writer.beginObject();
      writer.name("obfuscated_id");
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(writer, value.obfuscatedId());

      writer.name("vendor_id");
      stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(writer, value.vendorId());

      writer.name("product_id");
      stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(writer, value.productId());

      writer.name("sku_id");
      stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(writer, value.skuId());

      writer.name("hardware_version");
      stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(writer, value.hardwareVersion());

      writer.name("firmware_version");
      stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(writer, value.firmwareVersion());

      writer.name("duration_ms");
      // First Integer lookup in write. Read may already have cached it, and then this null check
      // is skipped.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(writer, value.durationMs());

      writer.name("inference_event");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(writer, value.inferenceEvent());
      writer.endObject();
    }

    @Override
    public final String toString() {
      return "TypeAdapter(JQGearInfo)";
    }
}
