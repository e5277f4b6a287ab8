/*
 * Concrete catalog item type whose constructor passes all fourteen values, in the same order,
 * straight to AbilityCatalogItemValue; it adds no state or behaviour of its own.
 */
package unnamed;

import java.util.List;

/**
 * Concrete implementation of {@link AbilityCatalogItemValue}
 */
final class AbilityCatalogItemImpl extends AbilityCatalogItemValue {

    public AbilityCatalogItemImpl(String abilityID, String configId, String category, String categoryID, String title, String subTitle, String description, String type, Icon icon, Integer order, AbilityConfiguration configuration, List<String> proTips, List<VidPidItem> vidPidItems, String priority) {
        super(abilityID, configId, category, categoryID, title, subTitle, description, type, icon, order, configuration, proTips, vidPidItems, priority);
    }
}
