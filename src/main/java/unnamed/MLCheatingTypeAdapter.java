/*
 * Converts JSON objects to and from CheatingEvent values for Gson. On read, four keys are
 * collected into a CheatingEventBuilder's fields, whose values are assigned directly. After the
 * object closes, read rejects it unless all four were seen, and only then constructs a
 * CheatingInfo. The JSON key confidence maps to the cheatingScore property in both directions. An
 * Integer adapter and a Boolean adapter are fetched from the constructor's Gson on first use and
 * shared by read and write.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * GSON TypeAdapter for JQMLCheating
 */
public final class MLCheatingTypeAdapter extends TypeAdapter<CheatingEvent> {
    private final Gson gson;

    /**
     * Shared by cheating_type and confidence. It is cached after the first lookup, and a racing
     * thread only repeats that lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    /**
     * Shared by the two *_filtered keys and cached in the same way.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public MLCheatingTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public final CheatingEvent read(JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      CheatingEventBuilder builder = new CheatingEventBuilder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // Nulls are skipped before the switch, so the unboxing casts below never see a null. A
        // required key sent as null therefore counts as missing.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          case "cheating_type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // The (int) cast unboxes the adapter's Integer, and assignment boxes it again into the
            // builder field. A non-integer JSON value makes the adapter throw before this
            // assignment.
            builder.cheatingType =
                ((int) integerAdapter.read(reader));
            continue;
          }
          case "kick_event_filtered": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.kickEventFiltered =
                ((boolean) booleanAdapter.read(reader));
            continue;
          }
          case "player_motion_event_filtered": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.playerMotionEventFiltered =
                ((boolean) booleanAdapter.read(reader));
            continue;
          }
          // confidence is matched here in default rather than as its own case. When it matches,
          // continue skips skipValue. Any other unknown key falls through to skipValue.
          default: {
            if ("confidence".equals(name)) {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
              }
              builder.cheatingScore =
                  ((int) integerAdapter.read(reader));
              continue;
            }
          }
        }
        reader.skipValue();
      }
      reader.endObject();
      // Each property is required. For example, {"cheating_type":1,"confidence":80} ends with
      // "Missing required properties: kickEventFiltered playerMotionEventFiltered". Each missing
      // name is appended with a leading space, in this fixed order.
      Integer cheatingType = builder.cheatingType;
      if (cheatingType == null || builder.cheatingScore == null || builder.kickEventFiltered == null
          || builder.playerMotionEventFiltered == null) {
        StringBuilder missing = new StringBuilder();
        if (builder.cheatingType == null) {
          missing.append(" cheatingType");
        }
        if (builder.cheatingScore == null) {
          missing.append(" confidence");
        }
        if (builder.kickEventFiltered == null) {
          missing.append(" kickEventFiltered");
        }
        if (builder.playerMotionEventFiltered == null) {
          missing.append(" playerMotionEventFiltered");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The result is a new CheatingInfo built from the four checked values, returned as a
      // CheatingEvent.
      return new CheatingInfo(cheatingType, builder.cheatingScore, builder.kickEventFiltered,
          builder.playerMotionEventFiltered);
    }

    @Override
    public final void write(JsonWriter writer, CheatingEvent value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }

      // All four keys are always written, in the order cheating_type, confidence,
      // kick_event_filtered, player_motion_event_filtered.
      writer.beginObject();
      writer.name("cheating_type");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(writer, value.cheatingType());

      writer.name("confidence");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      // The confidence key is written from cheatingScore(), and read stores that key in
      // builder.cheatingScore.
      integerAdapter.write(writer, value.cheatingScore());

      writer.name("kick_event_filtered");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(writer, value.kickEventFiltered());

      writer.name("player_motion_event_filtered");
      booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(writer, value.playerMotionEventFiltered());
      writer.endObject();
    }

    @Override
    public final String toString() {
      return "TypeAdapter(JQMLCheating)";
    }
}
