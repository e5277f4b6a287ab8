/*
 * Serializes ModuleInfo3 as a JSON object with five string keys and one integer key, and reads
 * such an object back through the builder returned by ModuleInfo3.builder(). String and Integer
 * adapters come from the Gson instance the first time either direction needs them, and later calls
 * share them through fields. Reading does no required-key check of its own: unknown keys are
 * skipped, JSON null values are dropped, and build() alone decides whether a partial object is
 * accepted.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * GSON TypeAdapter for {@link ModuleInfo3}.
 */
public final class ModuleInfoTypeAdapter extends TypeAdapter<ModuleInfo3> {

  private final Gson gson;
  /**
   * A single String adapter serves all five string keys in both write and read.
   */
  private volatile TypeAdapter<String> stringAdapter;
  /**
   * Integer adapter, used only for duration_ms.
   */
  private volatile TypeAdapter<Integer> integerAdapter;

  public ModuleInfoTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(
      JsonWriter jsonWriter,
      ModuleInfo3 jQModuleInfo) throws IOException {
    // A null ModuleInfo3 is written as a JSON null.
    if (jQModuleInfo == null) {
      jsonWriter.nullValue();
      return;
    }
    // Every key is written on each call in the same order, and each accessor result is handed to
    // its adapter unchanged.
    jsonWriter.beginObject();
    jsonWriter.name("obfuscated_id");
    // Copies the volatile field into a local: one volatile read, and the same adapter for both the
    // check and the write.
    TypeAdapter<String> stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(jsonWriter, jQModuleInfo.obfuscatedId());
    jsonWriter.name("vendor_id");
    TypeAdapter<String> stringAdapter1 = this.stringAdapter;
    if (stringAdapter1 == null) {
      stringAdapter1 = gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter1;
    }
    stringAdapter1.write(jsonWriter, jQModuleInfo.vendorId());
    jsonWriter.name("product_id");
    TypeAdapter<String> stringAdapter2 = this.stringAdapter;
    if (stringAdapter2 == null) {
      stringAdapter2 = gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter2;
    }
    stringAdapter2.write(jsonWriter, jQModuleInfo.productId());
    jsonWriter.name("module_id");
    TypeAdapter<String> stringAdapter3 = this.stringAdapter;
    if (stringAdapter3 == null) {
      stringAdapter3 = gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter3;
    }
    stringAdapter3.write(jsonWriter, jQModuleInfo.moduleId());
    jsonWriter.name("firmware_version");
    TypeAdapter<String> stringAdapter4 = this.stringAdapter;
    if (stringAdapter4 == null) {
      stringAdapter4 = gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter4;
    }
    stringAdapter4.write(jsonWriter, jQModuleInfo.firmwareVersion());
    jsonWriter.name("duration_ms");
    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
    if (integerAdapter == null) {
      integerAdapter = gson.getAdapter(Integer.class);
      this.integerAdapter = integerAdapter;
    }
    integerAdapter.write(jsonWriter, jQModuleInfo.durationMs());
    jsonWriter.endObject();
  }

  @Override
  public ModuleInfo3 read(
      JsonReader jsonReader) throws IOException {
    // token 9 is a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Values enter this builder only through the setter calls below.
    ModuleInfoBuilder builder = ModuleInfo3.builder();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null value is consumed without calling the setter, which leaves that property at
      // whatever the builder holds by default.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Keys match exactly and case-sensitively, so "Vendor_ID", for example, reaches default and
      // is skipped.
      switch (_name) {
        case "obfuscated_id": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          String parsed = stringAdapter.read(jsonReader);
          builder.setObfuscatedId(parsed);
          break;
        }
        case "vendor_id": {
          TypeAdapter<String> stringAdapter1 = this.stringAdapter;
          if (stringAdapter1 == null) {
            stringAdapter1 = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter1;
          }
          String parsed = stringAdapter1.read(jsonReader);
          builder.setVendorId(parsed);
          break;
        }
        case "product_id": {
          TypeAdapter<String> stringAdapter2 = this.stringAdapter;
          if (stringAdapter2 == null) {
            stringAdapter2 = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter2;
          }
          String parsed = stringAdapter2.read(jsonReader);
          builder.setProductId(parsed);
          break;
        }
        case "module_id": {
          TypeAdapter<String> stringAdapter3 = this.stringAdapter;
          if (stringAdapter3 == null) {
            stringAdapter3 = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter3;
          }
          String parsed = stringAdapter3.read(jsonReader);
          builder.setModuleId(parsed);
          break;
        }
        case "firmware_version": {
          TypeAdapter<String> stringAdapter4 = this.stringAdapter;
          if (stringAdapter4 == null) {
            stringAdapter4 = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter4;
          }
          String parsed = stringAdapter4.read(jsonReader);
          builder.setFirmwareVersion(parsed);
          break;
        }
        case "duration_ms": {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          Integer parsed = integerAdapter.read(jsonReader);
          // The boxed Integer goes to the setter as is; it is non-null because null tokens were
          // consumed before the switch.
          builder.setDurationMs(parsed);
          break;
        }
        default:
          jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // Nothing in this method checks for absent keys, so build() determines what a partial object
    // produces.
    return builder.build();
  }

  @Override
  public String toString() {
    // Debug label that uses the name JQModuleInfo rather than the model class name.
    return "TypeAdapter(" + "JQModuleInfo" + ")";
  }

}
