/*
 * Abstract model of an ability's configuration: an action key, a config type and a list of
 * MenuItem2 entries. Each accessor is paired with its JSON key, and the class supplies a Gson type
 * adapter factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class AbilityConfiguration {
    public static TypeAdapter<AbilityConfiguration> typeAdapter(Gson gson) {
        return new AbilityConfigurationItemTypeAdapter(gson);
    }

    @SerializedName("actionKey")
    public abstract String actionKey();

    @SerializedName("configItems")
    public abstract List<MenuItem2> configItems();

    @SerializedName("configType")
    public abstract String configType();
}
