package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class AbilityCatalogItem {
    /**
     * Presets both lists to empty, so callers set them only when they have entries. Because the
     * setters reject null, these two can never be reported missing.
     */
    static AbilityCatalogItemBuilder builder() {
        AbilityCatalogItemBuilderImpl abilityCatalogItemBuilderImpl = new AbilityCatalogItemBuilderImpl();
        abilityCatalogItemBuilderImpl.proTips(Collections.emptyList());
        abilityCatalogItemBuilderImpl.vidPidItems(Collections.emptyList());
        return abilityCatalogItemBuilderImpl;
    }

    public static hht<AbilityCatalogItem> typeAdapter(hhf gson) {
        return new AbilityCatalogItemTypeAdapter(gson);
    }

    /**
     * Each accessor's annotation value must be repeated on the overriding accessor in the value
     * class.
     */
    @hhw(a = "abilityId")
    public abstract String abilityID();

    @hhw(a = "category")
    public abstract String category();

    @hhw(a = "categoryId")
    public abstract String categoryID();

    @hhw(a = "abilityConfigId")
    public abstract String configId();

    @hhw(a = "configuration")
    public abstract AbilityConfiguration configuration();

    @hhw(a = "description")
    public abstract String description();

    @hhw(a = "icon")
    public abstract Icon icon();

    @hhw(a = "order")
    public abstract Integer order();

    @hhw(a = "abilityExecutionPriority")
    public abstract String priority();

    @hhw(a = "protips")
    public abstract List<String> proTips();

    @hhw(a = "subtitle")
    public abstract String subTitle();

    @hhw(a = "name")
    public abstract String title();

    @hhw(a = "type")
    public abstract String type();

    @hhw(a = "validProducts")
    public abstract List<VidPidItem> vidPidItems();
}
