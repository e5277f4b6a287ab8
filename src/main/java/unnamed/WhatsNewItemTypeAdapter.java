/*
 * Gson adapter that converts a WhatsNewItem to and from a JSON object with the members
 * configurationId, description, icon, name, order and validProducts. Writing emits every member
 * and uses JSON null for any null accessor result. Reading walks the members in any order, skips
 * nulls and unknown names, and then builds a WhatsNewItemData. The String, Integer and list
 * delegate adapters are fetched from the given Gson on first use and cached in volatile fields
 * that write and read share. Reading defaults validProducts to an empty list but leaves the other
 * five values null, so JSON that lacks any of them makes WhatsNewItemValue throw
 * NullPointerException.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class WhatsNewItemTypeAdapter extends TypeAdapter<WhatsNewItem> {

  private final Gson gson;
  private volatile TypeAdapter<String> stringAdapter;
  private volatile TypeAdapter<Integer> integerAdapter;
  private volatile TypeAdapter<List<VidPidItem>> vidPidItemsAdapter;

  public WhatsNewItemTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, WhatsNewItem object) throws IOException {
    // A null item becomes JSON null, mirroring the null check at the start of read.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // The member names here must match the cases in read, because title is written as "name" and
    // image as "icon"; a mismatch would lose the value on a round trip.
    jsonWriter.name("configurationId");
    if (object.configurationId() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        // The chained assignment caches the adapter and sets the local in one step. One string
        // adapter serves all four string members.
        this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.configurationId());
    }
    jsonWriter.name("description");
    if (object.description() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.description());
    }
    jsonWriter.name("icon");
    if (object.image() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.image());
    }
    jsonWriter.name("name");
    if (object.title() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.title());
    }
    // order goes through Gson's Integer adapter, so it is written as a JSON number.
    jsonWriter.name("order");
    if (object.order() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.order());
    }
    jsonWriter.name("validProducts");
    if (object.vidPidItems() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<VidPidItem>> vidPidItemsAdapter = this.vidPidItemsAdapter;
      if (vidPidItemsAdapter == null) {
        // The raw cast is needed because getParameterized returns a wildcard TypeToken.
        this.vidPidItemsAdapter = vidPidItemsAdapter = (TypeAdapter)
            gson.getAdapter(TypeToken.getParameterized(List.class, VidPidItem.class));
      }
      vidPidItemsAdapter.write(jsonWriter, object.vidPidItems());
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("rawtypes")
  public WhatsNewItem read(JsonReader jsonReader) throws IOException {
    // 9 is the reader's null token
    JsonToken peek = jsonReader.peek();
    if (peek == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    String configurationId = null;
    String description = null;
    String image = null;
    String title = null;
    Integer order = null;
    // For example, {"configurationId":"a","description":"b","icon":"c","name":"d","order":1}
    // builds an item with an empty product list. Dropping "order" from that JSON leaves order
    // null, and construction throws.
    List<VidPidItem> vidPidItems = Collections.emptyList();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // Explicit nulls are consumed and skipped, so they behave like missing members.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
        case "configurationId":
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          configurationId = stringAdapter.read(jsonReader);
          break;
        case "description":
          // Each case uses its own local name because all cases of a switch share one scope in
          // Java.
          TypeAdapter<String> stringAdapter1 = this.stringAdapter;
          if (stringAdapter1 == null) {
            this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
          }
          description = stringAdapter1.read(jsonReader);
          break;
        case "icon":
          TypeAdapter<String> stringAdapter2 = this.stringAdapter;
          if (stringAdapter2 == null) {
            this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
          }
          image = stringAdapter2.read(jsonReader);
          break;
        case "name":
          TypeAdapter<String> stringAdapter3 = this.stringAdapter;
          if (stringAdapter3 == null) {
            this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
          }
          title = stringAdapter3.read(jsonReader);
          break;
        case "order":
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
          }
          // Gson's Integer adapter rejects a non-integer number such as 1.5 with a
          // JsonSyntaxException.
          order = integerAdapter.read(jsonReader);
          break;
        case "validProducts":
          TypeAdapter<List<VidPidItem>> vidPidItemsAdapter = this.vidPidItemsAdapter;
          if (vidPidItemsAdapter == null) {
            this.vidPidItemsAdapter = vidPidItemsAdapter = (TypeAdapter) gson.getAdapter(
                TypeToken.getParameterized(List.class, VidPidItem.class));
          }
          vidPidItems = vidPidItemsAdapter.read(jsonReader);
          break;
        // Skips the whole value of an unknown member, including nested objects or arrays.
        default:
          jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    return new WhatsNewItemData(configurationId, description, image, title, order, vidPidItems);
  }

  @Override
  public String toString() {
    return "TypeAdapter(WhatsNewItem)";
  }
}
