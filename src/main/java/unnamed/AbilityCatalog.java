/*
 * Abstract catalog model holding the list of ability items under the JSON key "abilities". It
 * supplies a Gson type adapter factory, and its CloudModel overrides do little: fetch() does
 * nothing and getPath() returns null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class AbilityCatalog extends CloudModel {

    public static TypeAdapter<AbilityCatalog> typeAdapter(Gson gson) {
        return new AbilityCatalogConfigTypeAdapter(gson);
    }

    @SerializedName("abilities")
    public abstract List<AbilityCatalogItem> abilityCatalogList();

    @Override
    public void fetch() {}

    @Override
    public String getPath() {
        return null;
    }
}
