/*
 * Abstract value type for one catalog ability, exposing fourteen properties as abstract accessors,
 * each paired with a JSON key. It also provides a Gson type adapter factory and a package-private
 * builder entry point.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Collections;
import java.util.List;

public abstract class AbilityCatalogItem {
    static AbilityCatalogItemBuilder builder() {
        AbilityCatalogItemBuilderImpl abilityCatalogItemBuilderImpl = new AbilityCatalogItemBuilderImpl();
        // Seeding both lists with empty lists lets a caller who never sets tips or products still
        // pass build()'s null check. Since the setters reject null, these two can then never be
        // reported as missing.
        abilityCatalogItemBuilderImpl.proTips(Collections.emptyList());
        abilityCatalogItemBuilderImpl.vidPidItems(Collections.emptyList());
        return abilityCatalogItemBuilderImpl;
    }

    public static TypeAdapter<AbilityCatalogItem> typeAdapter(Gson gson) {
        return new AbilityCatalogItemTypeAdapter(gson);
    }

    /**
     * Several JSON keys differ from the accessor names, for example "abilityConfigId" for
     * configId(), "abilityExecutionPriority" for priority(), "name" for title() and
     * "validProducts" for vidPidItems(). Renaming a method therefore leaves its key unchanged.
     */
    @SerializedName("abilityId")
    public abstract String abilityID();

    @SerializedName("category")
    public abstract String category();

    @SerializedName("categoryId")
    public abstract String categoryID();

    @SerializedName("abilityConfigId")
    public abstract String configId();

    @SerializedName("configuration")
    public abstract AbilityConfiguration configuration();

    @SerializedName("description")
    public abstract String description();

    @SerializedName("icon")
    public abstract Icon icon();

    @SerializedName("order")
    public abstract Integer order();

    @SerializedName("abilityExecutionPriority")
    public abstract String priority();

    @SerializedName("protips")
    public abstract List<String> proTips();

    @SerializedName("subtitle")
    public abstract String subTitle();

    @SerializedName("name")
    public abstract String title();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("validProducts")
    public abstract List<VidPidItem> vidPidItems();
}
