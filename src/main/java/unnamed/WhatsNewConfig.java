/*
 * Abstract cloud model for a what's-new configuration. Subclasses supply the item list, which is
 * serialized under "whatsNew"; getPath returns null, fetch does nothing, and typeAdapter builds
 * the matching Gson adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class WhatsNewConfig extends CloudModel {

    @Override
    public void fetch() {
    }

    @Override
    public String getPath() {
        return null;
    }

    @SerializedName(value = "whatsNew")
    public abstract List<WhatsNewItem> whatsNewItems();

    public static TypeAdapter<WhatsNewConfig> typeAdapter(Gson gson) {
        return new WhatsNewConfigTypeAdapter(gson);
    }
}
