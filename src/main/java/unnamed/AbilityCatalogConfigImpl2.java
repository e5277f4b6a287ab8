/*
 * Concrete catalog type that hands the dictionary map and ability list unchanged to its
 * superclass; AbilityCatalogConfigTypeAdapter.read builds its instances.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Concrete implementation of {@link AbilityCatalogConfigImpl}
 */
final class AbilityCatalogConfigImpl2 extends AbilityCatalogConfigImpl {

    public AbilityCatalogConfigImpl2(Map<String, Object> dictionaryValue, List<AbilityCatalogItem> abilityCatalogList) {
        super(dictionaryValue, abilityCatalogList);
    }
}
