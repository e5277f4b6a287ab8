/*
 * Maps FaultReport to a JSON object holding a duration_ms integer and four lists of
 * JacquardProtocol record types under faults, errors, app_error_faults and resets, and rebuilds
 * one from such an object. List adapters are built from parameterized TypeTokens, so Gson
 * serializes each element with the adapter for its record type. Like the Integer adapter, each is
 * looked up on first use and cached in a volatile field. Reading fills a FaultReportBuilder, skips
 * unknown keys and null values, and throws IllegalStateException listing every one of the five
 * values that never arrived. The result is constructed as a TagFaultInfo.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.io.IOException;
import java.util.List;

/**
 * GSON TypeAdapter for {@link FaultReport}.
 */
public final class TagFaultInfoTypeAdapter extends TypeAdapter<FaultReport> {

  private final Gson gson;
  /**
   * Integer adapter, used only for duration_ms.
   */
  private volatile TypeAdapter<Integer> integerAdapter;
  /**
   * Adapter for List<FaultRecord>. Each list needs its own cached field because the element types
   * differ.
   */
  private volatile TypeAdapter<List<JacquardProtocol.FaultRecord>> faultRecordsAdapter;
  private volatile TypeAdapter<List<JacquardProtocol.ErrorRecord>> errorRecordsAdapter;
  private volatile TypeAdapter<List<JacquardProtocol.AppErrFaultRecord>> appErrFaultRecordsAdapter;
  private volatile TypeAdapter<List<JacquardProtocol.ResetReasonRecord>> resetReasonRecordsAdapter;

  public TagFaultInfoTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(
      JsonWriter jsonWriter,
      FaultReport jQTagFaultInfo) throws IOException {
    // A null FaultReport is written as a JSON null.
    if (jQTagFaultInfo == null) {
      jsonWriter.nullValue();
      return;
    }
    // All five keys are written on every call, always in the same order as the read switch lists
    // them.
    jsonWriter.beginObject();
    jsonWriter.name("duration_ms");
    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
    if (integerAdapter == null) {
      integerAdapter = gson.getAdapter(Integer.class);
      this.integerAdapter = integerAdapter;
    }
    integerAdapter.write(jsonWriter, jQTagFaultInfo.durationMs());
    jsonWriter.name("faults");
    TypeAdapter<List<JacquardProtocol.FaultRecord>> faultRecordsAdapter = this.faultRecordsAdapter;
    if (faultRecordsAdapter == null) {
      // getParameterized builds List<FaultRecord> as a runtime type, and getAdapter returns
      // TypeAdapter<?> for it. The unchecked cast gives back the element type that the field
      // declares.
      faultRecordsAdapter = (TypeAdapter<List<JacquardProtocol.FaultRecord>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, JacquardProtocol.FaultRecord.class));
      this.faultRecordsAdapter = faultRecordsAdapter;
    }
    // The list from faultRecords() goes to the adapter unchanged, and its element adapter writes
    // each record in turn.
    faultRecordsAdapter.write(jsonWriter, jQTagFaultInfo.faultRecords());
    jsonWriter.name("errors");
    TypeAdapter<List<JacquardProtocol.ErrorRecord>> errorRecordsAdapter = this.errorRecordsAdapter;
    if (errorRecordsAdapter == null) {
      errorRecordsAdapter = (TypeAdapter<List<JacquardProtocol.ErrorRecord>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, JacquardProtocol.ErrorRecord.class));
      this.errorRecordsAdapter = errorRecordsAdapter;
    }
    errorRecordsAdapter.write(jsonWriter, jQTagFaultInfo.errorRecords());
    jsonWriter.name("app_error_faults");
    TypeAdapter<List<JacquardProtocol.AppErrFaultRecord>> appErrFaultRecordsAdapter = this.appErrFaultRecordsAdapter;
    if (appErrFaultRecordsAdapter == null) {
      appErrFaultRecordsAdapter = (TypeAdapter<List<JacquardProtocol.AppErrFaultRecord>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, JacquardProtocol.AppErrFaultRecord.class));
      this.appErrFaultRecordsAdapter = appErrFaultRecordsAdapter;
    }
    appErrFaultRecordsAdapter.write(jsonWriter, jQTagFaultInfo.appErrorFaults());
    jsonWriter.name("resets");
    TypeAdapter<List<JacquardProtocol.ResetReasonRecord>> resetReasonRecordsAdapter = this.resetReasonRecordsAdapter;
    if (resetReasonRecordsAdapter == null) {
      resetReasonRecordsAdapter = (TypeAdapter<List<JacquardProtocol.ResetReasonRecord>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, JacquardProtocol.ResetReasonRecord.class));
      this.resetReasonRecordsAdapter = resetReasonRecordsAdapter;
    }
    resetReasonRecordsAdapter.write(jsonWriter, jQTagFaultInfo.resetReasonRecords());
    jsonWriter.endObject();
  }

  @Override
  public FaultReport read(
      JsonReader jsonReader) throws IOException {
    // token 9 is a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    FaultReportBuilder builder = new FaultReportBuilder();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Nulls are consumed before dispatch, so a list given as null counts as missing and ends in
      // the missing-properties error, not as an empty list.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "duration_ms": {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          Integer parsed = integerAdapter.read(jsonReader);
          // Unboxed into the builder. A number that is not an int, such as 1.5, makes the Integer
          // adapter throw before this assignment.
          builder.durationMs = parsed.intValue();
          break;
        }
        case "faults": {
          TypeAdapter<List<JacquardProtocol.FaultRecord>> faultRecordsAdapter = this.faultRecordsAdapter;
          if (faultRecordsAdapter == null) {
            faultRecordsAdapter = (TypeAdapter<List<JacquardProtocol.FaultRecord>>) gson.getAdapter(
                TypeToken.getParameterized(List.class, JacquardProtocol.FaultRecord.class));
            this.faultRecordsAdapter = faultRecordsAdapter;
          }
          List<JacquardProtocol.FaultRecord> parsed = faultRecordsAdapter.read(jsonReader);
          // A null list is rejected with an exception naming the key, so the builder never stores
          // null for it.
          if (parsed == null) {
            throw new NullPointerException("Null faults");
          }
          builder.faultRecords = parsed;
          break;
        }
        case "errors": {
          TypeAdapter<List<JacquardProtocol.ErrorRecord>> errorRecordsAdapter = this.errorRecordsAdapter;
          if (errorRecordsAdapter == null) {
            errorRecordsAdapter = (TypeAdapter<List<JacquardProtocol.ErrorRecord>>) gson.getAdapter(
                TypeToken.getParameterized(List.class, JacquardProtocol.ErrorRecord.class));
            this.errorRecordsAdapter = errorRecordsAdapter;
          }
          List<JacquardProtocol.ErrorRecord> parsed = errorRecordsAdapter.read(jsonReader);
          if (parsed == null) {
            throw new NullPointerException("Null errors");
          }
          builder.errorRecords = parsed;
          break;
        }
        case "app_error_faults": {
          TypeAdapter<List<JacquardProtocol.AppErrFaultRecord>> appErrFaultRecordsAdapter = this.appErrFaultRecordsAdapter;
          if (appErrFaultRecordsAdapter == null) {
            appErrFaultRecordsAdapter = (TypeAdapter<List<JacquardProtocol.AppErrFaultRecord>>) gson.getAdapter(
                TypeToken.getParameterized(List.class, JacquardProtocol.AppErrFaultRecord.class));
            this.appErrFaultRecordsAdapter = appErrFaultRecordsAdapter;
          }
          List<JacquardProtocol.AppErrFaultRecord> parsed = appErrFaultRecordsAdapter.read(jsonReader);
          if (parsed == null) {
            throw new NullPointerException("Null appErrorFaults");
          }
          builder.appErrorFaults = parsed;
          break;
        }
        case "resets": {
          TypeAdapter<List<JacquardProtocol.ResetReasonRecord>> resetReasonRecordsAdapter = this.resetReasonRecordsAdapter;
          if (resetReasonRecordsAdapter == null) {
            resetReasonRecordsAdapter = (TypeAdapter<List<JacquardProtocol.ResetReasonRecord>>) gson.getAdapter(
                TypeToken.getParameterized(List.class, JacquardProtocol.ResetReasonRecord.class));
            this.resetReasonRecordsAdapter = resetReasonRecordsAdapter;
          }
          List<JacquardProtocol.ResetReasonRecord> parsed = resetReasonRecordsAdapter.read(jsonReader);
          if (parsed == null) {
            throw new NullPointerException("Null resets");
          }
          builder.resetReasonRecords = parsed;
          break;
        }
        default:
          jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // A value can be null here only if its key was absent or JSON null, because each case either
    // stores a non-null value or throws.
    if (builder.durationMs == null
        || builder.faultRecords == null
        || builder.errorRecords == null
        || builder.appErrorFaults == null
        || builder.resetReasonRecords == null) {
      // The names mix the Java field name for the duration with the JSON keys for the lists. For
      // example, an object with only duration_ms and faults gives "Missing required properties:
      // errors appErrorFaults resets".
      StringBuilder missing = new StringBuilder();
      if (builder.durationMs == null) {
        missing.append(" durationMs");
      }
      if (builder.faultRecords == null) {
        missing.append(" faults");
      }
      if (builder.errorRecords == null) {
        missing.append(" errors");
      }
      if (builder.appErrorFaults == null) {
        missing.append(" appErrorFaults");
      }
      if (builder.resetReasonRecords == null) {
        missing.append(" resets");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // A TagFaultInfo is returned as the FaultReport, with its arguments in the same order the keys
    // are written.
    return new TagFaultInfo(
        builder.durationMs,
        builder.faultRecords,
        builder.errorRecords,
        builder.appErrorFaults,
        builder.resetReasonRecords);
  }

  @Override
  public String toString() {
    // Debug label that uses the name JQTagInfo... rather, JQTagFaultInfo, not the model class
    // name.
    return "TypeAdapter(" + "JQTagFaultInfo" + ")";
  }

}
