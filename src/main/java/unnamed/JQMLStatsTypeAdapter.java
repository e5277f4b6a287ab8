/*
 * Converts MlStats to and from a JSON object with five snake_case keys, two read as Integer and
 * three as Short. Both directions fetch the Gson Integer and Short adapters on first use and cache
 * them in fields shared by later calls. Reading fills an MlStatBuilder key by key, ignoring
 * unknown keys and null values, then throws if any of the five values is still unset. Writing
 * emits all five keys in a fixed order.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * GSON TypeAdapter for {@link MlStats}.
 */
public final class JQMLStatsTypeAdapter extends TypeAdapter<MlStats> {

  /**
   * Source of the per-type adapters, kept so each lookup can wait until the adapter is first
   * needed.
   */
  private final Gson gson;
  /**
   * Cached Integer adapter, shared by stats_window_duration_ms and error_type in both directions.
   * It is volatile so an adapter stored by one thread is visible to others; two threads that both
   * find it null each fetch one, and the last store wins.
   */
  private volatile TypeAdapter<Integer> integerAdapter;
  /**
   * Cached Short adapter, shared by all three count keys.
   */
  private volatile TypeAdapter<Short> shortAdapter;

  public JQMLStatsTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(
      JsonWriter jsonWriter,
      MlStats jQMLStats) throws IOException {
    // A null MlStats becomes a JSON null, not an empty object.
    if (jQMLStats == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("stats_window_duration_ms");
    // Reads the volatile field once into a local, so the null check and the write use the same
    // adapter.
    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
    if (integerAdapter == null) {
      integerAdapter = gson.getAdapter(Integer.class);
      this.integerAdapter = integerAdapter;
    }
    integerAdapter.write(jsonWriter, jQMLStats.statsWindowDurationMs());
    jsonWriter.name("num_motion_events_detected");
    TypeAdapter<Short> shortAdapter = this.shortAdapter;
    if (shortAdapter == null) {
      shortAdapter = gson.getAdapter(Short.class);
      this.shortAdapter = shortAdapter;
    }
    shortAdapter.write(jsonWriter, jQMLStats.numMotionEventsDetected());
    jsonWriter.name("num_kick_detector_triggers");
    TypeAdapter<Short> shortAdapter1 = this.shortAdapter;
    if (shortAdapter1 == null) {
      shortAdapter1 = gson.getAdapter(Short.class);
      this.shortAdapter = shortAdapter1;
    }
    shortAdapter1.write(jsonWriter, jQMLStats.numKickDetectorTriggers());
    jsonWriter.name("num_errors_detected");
    TypeAdapter<Short> shortAdapter2 = this.shortAdapter;
    if (shortAdapter2 == null) {
      shortAdapter2 = gson.getAdapter(Short.class);
      this.shortAdapter = shortAdapter2;
    }
    shortAdapter2.write(jsonWriter, jQMLStats.numErrorsDetected());
    jsonWriter.name("error_type");
    TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
    if (integerAdapter1 == null) {
      integerAdapter1 = gson.getAdapter(Integer.class);
      this.integerAdapter = integerAdapter1;
    }
    integerAdapter1.write(jsonWriter, jQMLStats.errorType());
    jsonWriter.endObject();
  }

  @Override
  public MlStats read(
      JsonReader jsonReader) throws IOException {
    // token 9 is a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    MlStatBuilder builder = new MlStatBuilder();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A JSON null for any key is consumed and otherwise ignored, so it counts the same as an
      // absent key. For these five required values it therefore ends in the missing-properties
      // error below.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Unknown keys fall to skipValue, which discards the whole value, nested objects and arrays
      // included. A key given twice keeps its last value, because each case overwrites the builder
      // field.
      switch (_name) {
        case "stats_window_duration_ms": {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          Integer parsed = integerAdapter.read(jsonReader);
          // parsed cannot be null here because null tokens were consumed before the switch;
          // intValue unboxes it into the builder field.
          builder.statsWindowDurationMs = parsed.intValue();
          break;
        }
        case "num_motion_events_detected": {
          TypeAdapter<Short> shortAdapter = this.shortAdapter;
          if (shortAdapter == null) {
            shortAdapter = gson.getAdapter(Short.class);
            this.shortAdapter = shortAdapter;
          }
          Short parsed = shortAdapter.read(jsonReader);
          builder.numMotionEventsDetected = parsed.shortValue();
          break;
        }
        case "num_kick_detector_triggers": {
          TypeAdapter<Short> shortAdapter1 = this.shortAdapter;
          if (shortAdapter1 == null) {
            shortAdapter1 = gson.getAdapter(Short.class);
            this.shortAdapter = shortAdapter1;
          }
          Short parsed = shortAdapter1.read(jsonReader);
          builder.numKickDetectorTriggers = parsed.shortValue();
          break;
        }
        case "num_errors_detected": {
          TypeAdapter<Short> shortAdapter2 = this.shortAdapter;
          if (shortAdapter2 == null) {
            shortAdapter2 = gson.getAdapter(Short.class);
            this.shortAdapter = shortAdapter2;
          }
          Short parsed = shortAdapter2.read(jsonReader);
          builder.numErrorsDetected = parsed.shortValue();
          break;
        }
        case "error_type": {
          TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
          if (integerAdapter1 == null) {
            integerAdapter1 = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter1;
          }
          Integer parsed = integerAdapter1.read(jsonReader);
          builder.errorType = parsed.intValue();
          break;
        }
        default:
          jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // The builder fields are reference types that only the switch fills, so a null here means the
    // key was absent or its value was JSON null.
    if (builder.statsWindowDurationMs == null
        || builder.numMotionEventsDetected == null
        || builder.numKickDetectorTriggers == null
        || builder.numErrorsDetected == null
        || builder.errorType == null) {
      // Names are appended in declaration order, each with a leading space. For example, with
      // num_errors_detected and error_type absent the message reads "Missing required properties:
      // numErrorsDetected errorType".
      StringBuilder missing = new StringBuilder();
      if (builder.statsWindowDurationMs == null) {
        missing.append(" statsWindowDurationMs");
      }
      if (builder.numMotionEventsDetected == null) {
        missing.append(" numMotionEventsDetected");
      }
      if (builder.numKickDetectorTriggers == null) {
        missing.append(" numKickDetectorTriggers");
      }
      if (builder.numErrorsDetected == null) {
        missing.append(" numErrorsDetected");
      }
      if (builder.errorType == null) {
        missing.append(" errorType");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Constructor arguments follow the same order in which the keys are written.
    return new MlStats(
        builder.statsWindowDurationMs,
        builder.numMotionEventsDetected,
        builder.numKickDetectorTriggers,
        builder.numErrorsDetected,
        builder.errorType);
  }

  @Override
  public String toString() {
    // Debug label that uses the name JQMLStats rather than the model class name.
    return "TypeAdapter(" + "JQMLStats" + ")";
  }

}
