package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * A firmware or hardware revision major.minor.micro. The cloud and the gear descriptors write it as
 * a "zero string" of nine digits, three for each part: 1.81.0 is "001081000".
 */
public final class FirmwareVersion implements Comparable<FirmwareVersion> {
  public final int major;
  public final int minor;
  public final int micro;

  private FirmwareVersion(int major, int minor, int micro) {
    this.major = major;
    this.minor = minor;
    this.micro = micro;
  }

  public static FirmwareVersion create(int major, int minor, int micro) {
    return new FirmwareVersion(major, minor, micro);
  }

  /** Parses a nine-digit zero string; throws IllegalArgumentException for any other text. */
  public static FirmwareVersion fromZeroString(String zeroString) {
    if (zeroString == null || !zeroString.matches("\\d{9}")) {
      throw new IllegalArgumentException("Not a firmware version: " + zeroString);
    }
    return create(Integer.parseInt(zeroString.substring(0, 3)),
        Integer.parseInt(zeroString.substring(3, 6)), Integer.parseInt(zeroString.substring(6, 9)));
  }

  public String toZeroString() {
    return String.format(java.util.Locale.US, "%03d%03d%03d", major, minor, micro);
  }

  @Override
  public int compareTo(FirmwareVersion other) {
    if (major != other.major) {
      return Integer.compare(major, other.major);
    }
    if (minor != other.minor) {
      return Integer.compare(minor, other.minor);
    }
    return Integer.compare(micro, other.micro);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FirmwareVersion)) {
      return false;
    }
    FirmwareVersion that = (FirmwareVersion) o;
    return major == that.major && minor == that.minor && micro == that.micro;
  }

  @Override
  public int hashCode() {
    return (major * 1000 + minor) * 1000 + micro;
  }

  @Override
  public String toString() {
    return major + "." + minor + "." + micro;
  }

  /** Stores a version in JSON as its major, minor and micro fields. */
  public static TypeAdapter<FirmwareVersion> typeAdapter(Gson gson) {
    return new TypeAdapter<FirmwareVersion>() {
      @Override
      public FirmwareVersion read(JsonReader reader) throws IOException {
        // 9 is the NULL token, as in the other adapters.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          return null;
        }
        // The update info is stored by a plain Gson, which writes a version as its three fields.
        int[] parts = new int[3];
        reader.beginObject();
        while (reader.hasNext()) {
          String name = reader.nextName();
          int index = name.equals("major") ? 0 : name.equals("minor") ? 1 : name.equals("micro") ? 2 : -1;
          if (index < 0) {
            reader.skipValue();
          } else {
            parts[index] = reader.nextInt();
          }
        }
        reader.endObject();
        return create(parts[0], parts[1], parts[2]);
      }

      @Override
      public void write(JsonWriter writer, FirmwareVersion version) throws IOException {
        if (version == null) {
          writer.nullValue();
        } else {
          writer.beginObject().name("major").value(version.major).name("minor").value(version.minor)
              .name("micro").value(version.micro).endObject();
        }
      }
    };
  }
}
