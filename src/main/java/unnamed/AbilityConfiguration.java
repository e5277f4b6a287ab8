package unnamed;

import java.util.List;

/**
 * Base type for item configurations. Implementations require every property.
 */
public abstract class AbilityConfiguration {
    public static hht<AbilityConfiguration> typeAdapter(hhf gson) {
        return new AbilityConfigurationTypeAdapter(gson);
    }

    @hhw(a = "actionKey")
    public abstract String actionKey();

    @hhw(a = "configItems")
    public abstract List<MenuItem2> configItems();

    @hhw(a = "configType")
    public abstract String configType();
}
