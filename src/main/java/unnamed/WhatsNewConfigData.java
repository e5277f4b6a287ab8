/*
 * Concrete final subclass that only forwards its two values to WhatsNewConfigValue, which rejects
 * null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

final class WhatsNewConfigData extends WhatsNewConfigValue {
    public WhatsNewConfigData(Map<String, Object> dictionaryValue, List<WhatsNewItem> whatsNewItems) {
        super(dictionaryValue, whatsNewItems);
    }
}
