/*
 * Converts session summaries between JSON objects and SessionSummary values for Gson. Read presets
 * nine integer counters to 0 on a SessionInfoBuilder and overwrites them from matching keys. It
 * stores two optional lists, ml_stats and ml_cheating, in builder fields. After the object closes,
 * read checks the counters for null and constructs a SessionInfo. Write emits the nine counters,
 * then the two lists, and writes JSON null for a null list. Four lazily fetched adapters are
 * shared by read and write: one for Integer, plus one each for List<MlStat> and
 * List<CheatingEvent>.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/** 
 * GSON TypeAdapter for JQGMRSessionInfo
 */
public final class SessionInfoTypeAdapter extends TypeAdapter<SessionSummary> {
    /**
     * Used lazily by every adapter lookup below. Constructing this adapter performs none.
     */
    private final Gson gson;

    /**
     * Shared by all nine counter keys. It is read into a local, fetched and stored on first use,
     * so concurrent first calls at most repeat the lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    /**
     * Adapter for the whole ml_stats array. Gson resolves it from a parameterized List type, so
     * each element goes through whichever adapter the Gson instance has for MlStat.
     */
    private volatile TypeAdapter<List<MlStat>> mlStatsAdapter;

    /**
     * Same scheme for ml_cheating. Each element is handled by the Gson instance's adapter for
     * CheatingEvent.
     */
    private volatile TypeAdapter<List<CheatingEvent>> mlCheatingAdapter;

    public SessionInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public final SessionSummary read(JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      // Past the null check, beginObject throws for anything that is not a JSON object.
      reader.beginObject();
      SessionInfoBuilder builder = new SessionInfoBuilder();
      // Each counter starts at 0 before any key is read, so a key absent from the input leaves 0
      // in place. For example, {"session_id":7,"number_of_kicks":3} gives sessionId 7,
      // numberOfKicks 3 and the other seven counters 0.
      builder.setSessionId(0);
      builder.setNumberOfKicks(0);
      builder.setNumberOfMotions(0);
      builder.setNumberOfUnclassified(0);
      builder.setNumberOfKickTooShort(0);
      builder.setNumberOfDiagnosticData(0);
      builder.setNumberOfError(0);
      builder.setDurationMs(0);
      builder.setErrorTypes(0);
      while (reader.hasNext()) {
        String name = reader.nextName();
        // A JSON null is consumed and skipped. A counter sent as null keeps its preset 0, and a
        // null list is never assigned.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Keys match exactly, including the spelling number_of_diagonostic_data, which write also
        // uses. A repeated key is applied again, so its last value wins.
        switch (name) {
          case "session_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // The (int) cast unboxes the adapter result. It cannot be null here, because null
            // tokens were skipped above. A non-integer value makes the adapter throw.
            builder.setSessionId(
                (int) integerAdapter.read(reader));
            continue;
          }
          case "number_of_kicks": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setNumberOfKicks(
                (int) integerAdapter.read(reader));
            continue;
          }
          case "number_of_motions": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setNumberOfMotions(
                (int) integerAdapter.read(reader));
            continue;
          }
          case "number_of_unclassified": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setNumberOfUnclassified(
                (int) integerAdapter.read(reader));
            continue;
          }
          case "number_of_kick_too_short": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setNumberOfKickTooShort(
                (int) integerAdapter.read(reader));
            continue;
          }
          case "number_of_diagonostic_data": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setNumberOfDiagnosticData(
                (int) integerAdapter.read(reader));
            continue;
          }
          case "number_of_error": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setNumberOfError(
                (int) integerAdapter.read(reader));
            continue;
          }
          case "duration_ms": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setDurationMs(
                (int) integerAdapter.read(reader));
            continue;
          }
          case "error_types": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setErrorTypes(
                (int) integerAdapter.read(reader));
            continue;
          }
          case "ml_stats": {
            TypeAdapter<List<MlStat>> mlStatsAdapter = this.mlStatsAdapter;
            if (mlStatsAdapter == null) {
              // The cast is unchecked because TypeToken.getParameterized returns a wildcard token.
              // The adapter Gson returns for List<MlStat> matches it.
              mlStatsAdapter = (TypeAdapter<List<MlStat>>) gson.getAdapter(TypeToken.getParameterized(List.class, MlStat.class));
              this.mlStatsAdapter = mlStatsAdapter;
            }
            // The list is assigned straight to the builder field, and a second ml_stats key
            // replaces the first list.
            builder.mlStats =
                (List<MlStat>) mlStatsAdapter.read(reader);
            continue;
          }
          case "ml_cheating": {
            TypeAdapter<List<CheatingEvent>> mlCheatingAdapter = this.mlCheatingAdapter;
            if (mlCheatingAdapter == null) {
              mlCheatingAdapter = (TypeAdapter<List<CheatingEvent>>) gson.getAdapter(TypeToken.getParameterized(List.class, CheatingEvent.class));
              this.mlCheatingAdapter = mlCheatingAdapter;
            }
            builder.mlCheating =
                (List<CheatingEvent>) mlCheatingAdapter.read(reader);
            continue;
          }
          default: {
          }
        }
        // Only unknown keys reach this line. skipValue discards their whole value so the loop
        // continues at the next name.
        reader.skipValue();
      }
      reader.endObject();
      // Fields are read directly for this check, which builds a message naming each null counter
      // in declaration order, each name with a leading space. The lists are not checked and may
      // stay unset.
      Integer sessionId = builder.sessionId;
      if (sessionId == null || builder.numberOfKicks == null || builder.numberOfMotions == null
          || builder.numberOfUnclassified == null || builder.numberOfKickTooShort == null
          || builder.numberOfDiagnosticData == null || builder.numberOfError == null
          || builder.durationMs == null || builder.errorTypes == null) {
        StringBuilder missing = new StringBuilder();
        if (builder.sessionId == null) {
          missing.append(" sessionId");
        }
        if (builder.numberOfKicks == null) {
          missing.append(" numberOfKicks");
        }
        if (builder.numberOfMotions == null) {
          missing.append(" numberOfMotions");
        }
        if (builder.numberOfUnclassified == null) {
          missing.append(" numberOfUnclassified");
        }
        if (builder.numberOfKickTooShort == null) {
          missing.append(" numberOfKickTooShort");
        }
        if (builder.numberOfDiagnosticData == null) {
          missing.append(" numberOfDiagonosticData");
        }
        if (builder.numberOfError == null) {
          missing.append(" numberOfError");
        }
        if (builder.durationMs == null) {
          missing.append(" durationMs");
        }
        if (builder.errorTypes == null) {
          missing.append(" errorTypes");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The two lists go to the SessionInfo exactly as stored, so a session without ml_stats or
      // ml_cheating carries whatever the builder held for them.
      return new SessionInfo(sessionId, builder.numberOfKicks, builder.numberOfMotions,
          builder.numberOfUnclassified, builder.numberOfKickTooShort, builder.numberOfDiagnosticData,
          builder.numberOfError, builder.durationMs, builder.errorTypes, builder.mlStats, builder.mlCheating);
    }

    @Override
    public final void write(JsonWriter writer, SessionSummary value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }

      // The nine counters are always written in this fixed order, each through the shared Integer
      // adapter, before the two list keys.
      writer.beginObject();
      writer.name("session_id");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(writer, value.sessionId());

      writer.name("number_of_kicks");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(writer, value.numberOfKicks());

      writer.name("number_of_motions");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(writer, value.numberOfMotions());

      writer.name("number_of_unclassified");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(writer, value.numberOfUnclassified());

      writer.name("number_of_kick_too_short");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(writer, value.numberOfKickTooShort());

      writer.name("number_of_diagonostic_data");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(writer, value.numberOfDiagnosticData());

      writer.name("number_of_error");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      // The accessor is numberOfErrors() while the key and builder field use the singular
      // numberOfError, so a rename must touch both.
      integerAdapter.write(writer, value.numberOfErrors());

      writer.name("duration_ms");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(writer, value.durationMs());

      writer.name("error_types");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(writer, value.errorTypes());

      writer.name("ml_stats");
      // A null list becomes an explicit writer.nullValue() after its name. JsonWriter drops that
      // name/null pair when it is not set to serialize nulls.
      if (value.mlStats() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<MlStat>> mlStatsAdapter = this.mlStatsAdapter;
        if (mlStatsAdapter == null) {
          mlStatsAdapter = (TypeAdapter<List<MlStat>>) gson.getAdapter(TypeToken.getParameterized(List.class, MlStat.class));
          this.mlStatsAdapter = mlStatsAdapter;
        }
        mlStatsAdapter.write(writer, value.mlStats());
      }

      writer.name("ml_cheating");
      if (value.mlCheating() == null) {
        writer.nullValue();
      } else {
        // The list adapter is fetched only when a non-null list must be written, so a session with
        // no ml_cheating never triggers that lookup in write.
        TypeAdapter<List<CheatingEvent>> mlCheatingAdapter = this.mlCheatingAdapter;
        if (mlCheatingAdapter == null) {
          mlCheatingAdapter = (TypeAdapter<List<CheatingEvent>>) gson.getAdapter(TypeToken.getParameterized(List.class, CheatingEvent.class));
          this.mlCheatingAdapter = mlCheatingAdapter;
        }
        mlCheatingAdapter.write(writer, value.mlCheating());
      }
      writer.endObject();
    }

    @Override
    public final String toString() {
      return "TypeAdapter(JQGMRSessionInfo)";
    }
}
