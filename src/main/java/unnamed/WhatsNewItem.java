/*
 * Abstract model of one what's-new entry: id, description, image, title, order and valid products.
 * The SerializedName annotations give the JSON names icon, name and validProducts that the adapter
 * returned by typeAdapter also uses.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class WhatsNewItem {
    public abstract String configurationId();

    public abstract String description();

    @SerializedName(value = "icon")
    public abstract String image();

    @SerializedName(value = "name")
    public abstract String title();

    public abstract Integer order();

    @SerializedName(value = "validProducts")
    public abstract List<VidPidItem> vidPidItems();

    public static TypeAdapter<WhatsNewItem> typeAdapter(Gson gson) {
        return new WhatsNewItemTypeAdapter(gson);
    }
}
