/*
 * Converts SdkInfo to and from a JSON object with the keys version, environment, endpoint,
 * language and isUserConsent, reading SdkInfo's fields directly when writing. version and
 * environment are written unconditionally through their adapters. The other three are null-checked
 * and written as an explicit JSON null when absent, so the key still appears. Reading collects
 * values in the builder from SdkInfo.builder(), using setters for the first two and direct field
 * assignment for the rest, and leaves validation to build(). String, Environment2 and Boolean
 * adapters are fetched lazily from Gson and cached across calls.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * GSON TypeAdapter for {@link SdkInfo}.
 */
public final class SdkInfoTypeAdapter extends TypeAdapter<SdkInfo> {

  private final Gson gson;
  private volatile TypeAdapter<String> stringAdapter;
  /**
   * Adapter obtained from Gson for Environment2; that adapter, not this class, decides how an
   * Environment2 looks in JSON.
   */
  private volatile TypeAdapter<Environment2> environmentAdapter;
  /**
   * Boolean adapter, used only for isUserConsent.
   */
  private volatile TypeAdapter<Boolean> booleanAdapter;

  public SdkInfoTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(
      JsonWriter jsonWriter,
      SdkInfo jQSDKInfo) throws IOException {
    // A null SdkInfo becomes a JSON null instead of an object.
    if (jQSDKInfo == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("version");
    TypeAdapter<String> stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(jsonWriter, jQSDKInfo.version);
    jsonWriter.name("environment");
    TypeAdapter<Environment2> environmentAdapter = this.environmentAdapter;
    if (environmentAdapter == null) {
      environmentAdapter = gson.getAdapter(Environment2.class);
      this.environmentAdapter = environmentAdapter;
    }
    environmentAdapter.write(jsonWriter, jQSDKInfo.environment);
    jsonWriter.name("endpoint");
    // This branch writes "endpoint": null itself rather than passing null to the String adapter,
    // and language and isUserConsent follow the same pattern.
    if (jQSDKInfo.endpoint == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter1 = this.stringAdapter;
      if (stringAdapter1 == null) {
        stringAdapter1 = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter1;
      }
      stringAdapter1.write(jsonWriter, jQSDKInfo.endpoint);
    }
    jsonWriter.name("language");
    if (jQSDKInfo.language == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter2 = this.stringAdapter;
      if (stringAdapter2 == null) {
        stringAdapter2 = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter2;
      }
      stringAdapter2.write(jsonWriter, jQSDKInfo.language);
    }
    jsonWriter.name("isUserConsent");
    if (jQSDKInfo.isUserConsent == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, jQSDKInfo.isUserConsent);
    }
    jsonWriter.endObject();
  }

  @Override
  public SdkInfo read(JsonReader jsonReader) throws IOException {
    // token 9 is a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    SdkInfoBuilder builder = SdkInfo.builder();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A JSON null is consumed here and leaves the field at its builder default, so it cannot be
      // told apart from an absent key.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "version": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          String parsed = stringAdapter.read(jsonReader);
          builder.setVersion(parsed);
          break;
        }
        case "environment": {
          TypeAdapter<Environment2> environmentAdapter = this.environmentAdapter;
          if (environmentAdapter == null) {
            environmentAdapter = gson.getAdapter(Environment2.class);
            this.environmentAdapter = environmentAdapter;
          }
          Environment2 parsed = environmentAdapter.read(jsonReader);
          builder.setEnvironment(parsed);
          break;
        }
        case "endpoint": {
          TypeAdapter<String> stringAdapter1 = this.stringAdapter;
          if (stringAdapter1 == null) {
            stringAdapter1 = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter1;
          }
          String parsed = stringAdapter1.read(jsonReader);
          // The optional values are assigned straight to builder fields, with no setter involved.
          builder.endpoint = parsed;
          break;
        }
        case "language": {
          TypeAdapter<String> stringAdapter2 = this.stringAdapter;
          if (stringAdapter2 == null) {
            stringAdapter2 = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter2;
          }
          String parsed = stringAdapter2.read(jsonReader);
          builder.language = parsed;
          break;
        }
        case "isUserConsent": {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            booleanAdapter = gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter;
          }
          Boolean parsed = booleanAdapter.read(jsonReader);
          builder.isUserConsent = parsed;
          break;
        }
        default:
          jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // build() determines the outcome when version or environment never arrived, because nothing
    // here checks for them.
    return builder.build();
  }

  @Override
  public String toString() {
    // Debug label that uses the name JQSDKInfo rather than the model class name.
    return "TypeAdapter(" + "JQSDKInfo" + ")";
  }

}
