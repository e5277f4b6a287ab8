/*
 * Serializes DeviceInfo to a JSON object of five string keys, a duration_ms integer, a negotiated
 * boolean and an optional reasonForDisconnect, and reads one back through DeviceInfo.builder().
 * Writing goes through accessor methods and emits every key each time; only the disconnect reason
 * is checked for null and written as an explicit JSON null. Reading passes each recognized key to
 * a builder setter, or for the disconnect reason to the builder's reason field. It skips unknown
 * keys and null values and leaves the required-value checks to build(). Four adapters are fetched
 * from Gson on first use and cached in volatile fields for later calls.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * GSON TypeAdapter for {@link DeviceInfo}.
 */
public final class TagInfoTypeAdapter extends TypeAdapter<DeviceInfo> {

  private final Gson gson;
  /**
   * A single String adapter shared by all five string keys.
   */
  private volatile TypeAdapter<String> stringAdapter;
  private volatile TypeAdapter<Integer> integerAdapter;
  private volatile TypeAdapter<Boolean> booleanAdapter;
  /**
   * Adapter for ConnectionEndReason; its JSON form is whatever Gson's adapter for that type
   * produces.
   */
  private volatile TypeAdapter<ConnectionEndReason> reasonAdapter;

  public TagInfoTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(
      JsonWriter jsonWriter,
      DeviceInfo jQTagInfo) throws IOException {
    // A null DeviceInfo becomes a JSON null.
    if (jQTagInfo == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("obfuscated_id");
    TypeAdapter<String> stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(jsonWriter, jQTagInfo.obfuscatedId());
    jsonWriter.name("vendor_id");
    TypeAdapter<String> stringAdapter1 = this.stringAdapter;
    if (stringAdapter1 == null) {
      stringAdapter1 = gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter1;
    }
    stringAdapter1.write(jsonWriter, jQTagInfo.vendorId());
    jsonWriter.name("product_id");
    TypeAdapter<String> stringAdapter2 = this.stringAdapter;
    if (stringAdapter2 == null) {
      stringAdapter2 = gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter2;
    }
    stringAdapter2.write(jsonWriter, jQTagInfo.productId());
    jsonWriter.name("hardware_version");
    TypeAdapter<String> stringAdapter3 = this.stringAdapter;
    if (stringAdapter3 == null) {
      stringAdapter3 = gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter3;
    }
    stringAdapter3.write(jsonWriter, jQTagInfo.hardwareVersion());
    jsonWriter.name("firmware_version");
    TypeAdapter<String> stringAdapter4 = this.stringAdapter;
    if (stringAdapter4 == null) {
      stringAdapter4 = gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter4;
    }
    stringAdapter4.write(jsonWriter, jQTagInfo.firmwareVersion());
    jsonWriter.name("duration_ms");
    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
    if (integerAdapter == null) {
      integerAdapter = gson.getAdapter(Integer.class);
      this.integerAdapter = integerAdapter;
    }
    integerAdapter.write(jsonWriter, jQTagInfo.durationMs());
    jsonWriter.name("negotiated");
    // negotiated is written with no null check, unlike the reason that follows.
    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
    if (booleanAdapter == null) {
      booleanAdapter = gson.getAdapter(Boolean.class);
      this.booleanAdapter = booleanAdapter;
    }
    booleanAdapter.write(jsonWriter, jQTagInfo.isNegotiated());
    jsonWriter.name("reasonForDisconnect");
    // A missing reason is written as an explicit null, so reasonForDisconnect appears in every
    // output. On reading, that null is treated as if the key were absent.
    if (jQTagInfo.reason() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<ConnectionEndReason> reasonAdapter = this.reasonAdapter;
      if (reasonAdapter == null) {
        reasonAdapter = gson.getAdapter(ConnectionEndReason.class);
        this.reasonAdapter = reasonAdapter;
      }
      reasonAdapter.write(jsonWriter, jQTagInfo.reason());
    }
    jsonWriter.endObject();
  }

  @Override
  public DeviceInfo read(JsonReader jsonReader) throws IOException {
    // token 9 is a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    DeviceInfoBuilder builder = DeviceInfo.builder();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null for any key, including negotiated or duration_ms, leaves the builder unchanged, so
      // build() sees the same state as when the key is absent.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // The cases use the same names as write, so anything write produces reads back through them.
      // Any other key is skipped whole by skipValue.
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
        case "hardware_version": {
          TypeAdapter<String> stringAdapter3 = this.stringAdapter;
          if (stringAdapter3 == null) {
            stringAdapter3 = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter3;
          }
          String parsed = stringAdapter3.read(jsonReader);
          builder.setHardwareVersion(parsed);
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
          builder.setDurationMs(parsed);
          break;
        }
        case "negotiated": {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            booleanAdapter = gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter;
          }
          Boolean parsed = booleanAdapter.read(jsonReader);
          // The boxed Boolean goes straight to the setter; it is non-null because null tokens were
          // consumed before the switch.
          builder.setIsNegotiated(parsed);
          break;
        }
        case "reasonForDisconnect": {
          TypeAdapter<ConnectionEndReason> reasonAdapter = this.reasonAdapter;
          if (reasonAdapter == null) {
            reasonAdapter = gson.getAdapter(ConnectionEndReason.class);
            this.reasonAdapter = reasonAdapter;
          }
          ConnectionEndReason parsed = reasonAdapter.read(jsonReader);
          // The reason is the one value assigned directly to a builder field instead of through a
          // setter.
          builder.reason = parsed;
          break;
        }
        default:
          jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // build() alone determines whether missing strings, duration or negotiated are accepted.
    return builder.build();
  }

  @Override
  public String toString() {
    // Debug label that uses the name JQTagInfo rather than the model class name.
    return "TypeAdapter(" + "JQTagInfo" + ")";
  }

}
