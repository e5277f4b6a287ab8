/*
 * Holds the catalog-derived state of one ability and orders abilities by their catalog order.
 * setAbilityDetails fills all four fields from a catalog item; until it runs, the getters return
 * null and sorting fails. Subclasses supply the execute and notification methods of
 * AbilityExecutor, while stop, pause and resume default to doing nothing.
 */
package unnamed;

public abstract class AbilityBase implements Comparable<AbilityBase>, AbilityExecutor {
    private AbilityConfiguration abilityConfiguration;
    private AbilityData ability_data;
    private AbilityEvent ability_event;
    private Integer order;

    @Override
    public int compareTo(AbilityBase abilityBase) {
        // Sorting compares the boxed order values, so an ability whose order is still null throws
        // NullPointerException here.
        return this.order.compareTo(abilityBase.order);
    }

    @Override
    public void stop() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    public void setAbilityDetails(AbilityCatalogItem abilityCatalogItem, String abilityId) {
        AbilityData abilityData = new AbilityData(abilityId);
        abilityData.setAbility_name(abilityCatalogItem.title());
        abilityData.setAbility_desc(abilityCatalogItem.subTitle());
        abilityData.setAbility_icon(abilityCatalogItem.icon().src);
        abilityData.setAbility_category(abilityCatalogItem.category());
        abilityData.setProTips(abilityCatalogItem.proTips());
        abilityData.setDescription(abilityCatalogItem.description());
        abilityData.setCategoryID(abilityCatalogItem.categoryID());
        abilityData.setType(abilityCatalogItem.type());
        abilityData.setConfigId(abilityCatalogItem.configId());
        AbilityEvent abilityEvent = new AbilityEvent();
        // Priority arrives as a string, so a non-numeric value throws NumberFormatException here.
        // The fields are only assigned below, so in that case the object keeps its previous state.
        abilityEvent.setAbilityPriority(Integer.parseInt(abilityCatalogItem.priority()));
        this.ability_data = abilityData;
        this.ability_event = abilityEvent;
        this.abilityConfiguration = abilityCatalogItem.configuration();
        this.order = abilityCatalogItem.order();
    }

    public AbilityConfiguration getAbilityConfiguration() {
        return this.abilityConfiguration;
    }

    public AbilityData getAbility_data() {
        return this.ability_data;
    }

    public AbilityEvent getAbility_event() {
        return this.ability_event;
    }

    public Integer getOrder() {
        return this.order;
    }

    public void setAbility_data(AbilityData abilityData) {
        this.ability_data = abilityData;
    }

    public void setAbility_event(AbilityEvent abilityEvent) {
        this.ability_event = abilityEvent;
    }

}
