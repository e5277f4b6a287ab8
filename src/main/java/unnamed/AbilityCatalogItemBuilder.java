/*
 * Fluent builder contract for catalog items: every setter returns the builder so calls can chain,
 * and build() turns the collected values into an AbilityCatalogItem. In the shown implementation,
 * setters may be called in any order and repeated, and the last value wins.
 */
package unnamed;

import java.util.List;

interface AbilityCatalogItemBuilder {
    AbilityCatalogItemBuilder abilityID(String abilityID);

    AbilityCatalogItem build();

    AbilityCatalogItemBuilder category(String category);

    AbilityCatalogItemBuilder categoryID(String categoryID);

    AbilityCatalogItemBuilder configId(String configId);

    AbilityCatalogItemBuilder configuration(AbilityConfiguration configuration);

    AbilityCatalogItemBuilder description(String description);

    AbilityCatalogItemBuilder icon(Icon icon);

    AbilityCatalogItemBuilder order(Integer order);

    AbilityCatalogItemBuilder priority(String priority);

    AbilityCatalogItemBuilder proTips(List<String> proTips);

    AbilityCatalogItemBuilder subTitle(String subTitle);

    AbilityCatalogItemBuilder title(String title);

    AbilityCatalogItemBuilder type(String type);

    AbilityCatalogItemBuilder vidPidItems(List<VidPidItem> vidPidItems);
}
