/*
 * Converts an ImageInfo to and from a JSON object with nine keys: dfuStatus, minUjtRevision,
 * minMandatoryRevision, version, imageLocation, vid, pid, mid and forceDowngrade. Each value goes
 * through an adapter fetched from the given Gson on first use and kept in one volatile field per
 * value type, and read and write share these fields. read collects fields in any order into locals
 * and then builds an ImageInfoValue2. write emits every key in a fixed order and writes JSON null
 * for a null field, which read treats like a missing key.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.URI;

final class ImageInfoTypeAdapter extends TypeAdapter<ImageInfo> {
  /**
   * Cached adapters start empty and are filled on first need. volatile lets other threads see a
   * stored adapter, and a race between threads only repeats the getAdapter lookup.
   */
  private volatile TypeAdapter<Boolean> booleanAdapter;
  private final Gson gson;
  private volatile TypeAdapter<FirmwareVersion> revisionAdapter;
  private volatile TypeAdapter<String> stringAdapter;
  private volatile TypeAdapter<URI> uriAdapter;

  public ImageInfoTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  /**
   * Reads one object. Keys may come in any order, a repeated key keeps its last value, and a
   * missing key leaves the default set below.
   */
  public ImageInfo read(JsonReader jsonReader) throws IOException {
    // 9 is the unboxed NULL token
    if (jsonReader.peek() == JsonToken.NULL) {
      // The null token must be consumed so the reader moves past it before the caller continues.
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();

    // Defaults for absent or null keys: null for the object fields and false for forceDowngrade.
    String dfuStatus = null;
    FirmwareVersion minUjtRevision = null;
    FirmwareVersion minMandatoryRevision = null;
    FirmwareVersion version = null;
    URI imageLocation = null;
    String vid = null;
    String pid = null;
    String mid = null;
    boolean forceDowngrade = false;

    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // A null value is consumed and ignored, so the field keeps its default instead of going
      // through an adapter.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Each branch takes its cached adapter, fetching it from Gson if still unset, then reads the
      // value; continue skips the remaining name checks.
      if (name.equals("dfuStatus")) {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          typeAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = typeAdapter;
        }
        dfuStatus = (String) typeAdapter.read(jsonReader);
        continue;
      }
      // The three FirmwareVersion keys share the single revisionAdapter, so the first of them to
      // appear fetches it for the others.
      if (name.equals("minUjtRevision")) {
        TypeAdapter<FirmwareVersion> typeAdapter2 = this.revisionAdapter;
        if (typeAdapter2 == null) {
          typeAdapter2 = this.gson.getAdapter(FirmwareVersion.class);
          this.revisionAdapter = typeAdapter2;
        }
        minUjtRevision = (FirmwareVersion) typeAdapter2.read(jsonReader);
        continue;
      }
      if (name.equals("minMandatoryRevision")) {
        TypeAdapter<FirmwareVersion> typeAdapter3 = this.revisionAdapter;
        if (typeAdapter3 == null) {
          typeAdapter3 = this.gson.getAdapter(FirmwareVersion.class);
          this.revisionAdapter = typeAdapter3;
        }
        minMandatoryRevision = (FirmwareVersion) typeAdapter3.read(jsonReader);
        continue;
      }
      if (name.equals("version")) {
        TypeAdapter<FirmwareVersion> typeAdapter4 = this.revisionAdapter;
        if (typeAdapter4 == null) {
          typeAdapter4 = this.gson.getAdapter(FirmwareVersion.class);
          this.revisionAdapter = typeAdapter4;
        }
        version = (FirmwareVersion) typeAdapter4.read(jsonReader);
        continue;
      }
      if (name.equals("imageLocation")) {
        TypeAdapter<URI> typeAdapter5 = this.uriAdapter;
        if (typeAdapter5 == null) {
          typeAdapter5 = this.gson.getAdapter(URI.class);
          this.uriAdapter = typeAdapter5;
        }
        imageLocation = (URI) typeAdapter5.read(jsonReader);
        continue;
      }
      if (name.equals("vid")) {
        TypeAdapter<String> typeAdapter6 = this.stringAdapter;
        if (typeAdapter6 == null) {
          typeAdapter6 = this.gson.getAdapter(String.class);
          this.stringAdapter = typeAdapter6;
        }
        vid = (String) typeAdapter6.read(jsonReader);
        continue;
      }
      if (name.equals("pid")) {
        TypeAdapter<String> typeAdapter7 = this.stringAdapter;
        if (typeAdapter7 == null) {
          typeAdapter7 = this.gson.getAdapter(String.class);
          this.stringAdapter = typeAdapter7;
        }
        pid = (String) typeAdapter7.read(jsonReader);
        continue;
      }
      if (name.equals("mid")) {
        TypeAdapter<String> typeAdapter8 = this.stringAdapter;
        if (typeAdapter8 == null) {
          typeAdapter8 = this.gson.getAdapter(String.class);
          this.stringAdapter = typeAdapter8;
        }
        mid = (String) typeAdapter8.read(jsonReader);
        continue;
      }
      if (name.equals("forceDowngrade")) {
        TypeAdapter<Boolean> typeAdapter9 = this.booleanAdapter;
        if (typeAdapter9 == null) {
          typeAdapter9 = this.gson.getAdapter(Boolean.class);
          this.booleanAdapter = typeAdapter9;
        }
        // Unboxing into the primitive is sound here because a JSON null was already skipped above.
        forceDowngrade = (Boolean) typeAdapter9.read(jsonReader);
        continue;
      }
      // An unknown key has its whole value skipped, nested values included, so extra fields in the
      // input do not stop parsing.
      jsonReader.skipValue();
    }
    // endObject expects every member consumed, which holds because the loop reads or skips each
    // value.
    jsonReader.endObject();
    // All nine collected values go to the constructor, defaults included, so an empty object {}
    // yields an ImageInfo with every object field null and forceDowngrade false.
    return new ImageInfoValue2(
        dfuStatus,
        minUjtRevision,
        minMandatoryRevision,
        version,
        imageLocation,
        vid,
        pid,
        mid,
        forceDowngrade);
  }

  /**
   * A null ImageInfo becomes a JSON null. Otherwise all nine keys are written every time, in the
   * order below.
   */
  public void write(JsonWriter jsonWriter, ImageInfo imageInfo) throws IOException {
    if (imageInfo == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("dfuStatus");
    // A null field is written as nullValue rather than handed to the adapter, and the same pattern
    // repeats for each object-typed field below.
    if (imageInfo.dfuStatus() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> typeAdapter = this.stringAdapter;
      if (typeAdapter == null) {
        typeAdapter = this.gson.getAdapter(String.class);
        this.stringAdapter = typeAdapter;
      }
      typeAdapter.write(jsonWriter, imageInfo.dfuStatus());
    }
    jsonWriter.name("minUjtRevision");
    if (imageInfo.minUjtRevision() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<FirmwareVersion> typeAdapter2 = this.revisionAdapter;
      if (typeAdapter2 == null) {
        typeAdapter2 = this.gson.getAdapter(FirmwareVersion.class);
        this.revisionAdapter = typeAdapter2;
      }
      typeAdapter2.write(jsonWriter, imageInfo.minUjtRevision());
    }
    jsonWriter.name("minMandatoryRevision");
    if (imageInfo.minMandatoryRevision() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<FirmwareVersion> typeAdapter3 = this.revisionAdapter;
      if (typeAdapter3 == null) {
        typeAdapter3 = this.gson.getAdapter(FirmwareVersion.class);
        this.revisionAdapter = typeAdapter3;
      }
      typeAdapter3.write(jsonWriter, imageInfo.minMandatoryRevision());
    }
    jsonWriter.name("version");
    if (imageInfo.version() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<FirmwareVersion> typeAdapter4 = this.revisionAdapter;
      if (typeAdapter4 == null) {
        typeAdapter4 = this.gson.getAdapter(FirmwareVersion.class);
        this.revisionAdapter = typeAdapter4;
      }
      typeAdapter4.write(jsonWriter, imageInfo.version());
    }
    jsonWriter.name("imageLocation");
    if (imageInfo.imageLocation() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<URI> typeAdapter5 = this.uriAdapter;
      if (typeAdapter5 == null) {
        typeAdapter5 = this.gson.getAdapter(URI.class);
        this.uriAdapter = typeAdapter5;
      }
      typeAdapter5.write(jsonWriter, imageInfo.imageLocation());
    }
    jsonWriter.name("vid");
    if (imageInfo.vid() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> typeAdapter6 = this.stringAdapter;
      if (typeAdapter6 == null) {
        typeAdapter6 = this.gson.getAdapter(String.class);
        this.stringAdapter = typeAdapter6;
      }
      typeAdapter6.write(jsonWriter, imageInfo.vid());
    }
    jsonWriter.name("pid");
    if (imageInfo.pid() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> typeAdapter7 = this.stringAdapter;
      if (typeAdapter7 == null) {
        typeAdapter7 = this.gson.getAdapter(String.class);
        this.stringAdapter = typeAdapter7;
      }
      typeAdapter7.write(jsonWriter, imageInfo.pid());
    }
    jsonWriter.name("mid");
    if (imageInfo.mid() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> typeAdapter8 = this.stringAdapter;
      if (typeAdapter8 == null) {
        typeAdapter8 = this.gson.getAdapter(String.class);
        this.stringAdapter = typeAdapter8;
      }
      typeAdapter8.write(jsonWriter, imageInfo.mid());
    }
    // forceDowngrade is a primitive, so it has no null branch and is always written as true or
    // false.
    jsonWriter.name("forceDowngrade");
    TypeAdapter<Boolean> typeAdapter9 = this.booleanAdapter;
    if (typeAdapter9 == null) {
      typeAdapter9 = this.gson.getAdapter(Boolean.class);
      this.booleanAdapter = typeAdapter9;
    }
    typeAdapter9.write(jsonWriter, imageInfo.forceDowngrade());
    jsonWriter.endObject();
  }

  /**
   * Returns a fixed label with no field values.
   */
  public String toString() {
    return "TypeAdapter(ImageInfo)";
  }
}
