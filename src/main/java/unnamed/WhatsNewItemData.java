/*
 * Concrete final subclass that passes all six values unchanged to WhatsNewItemValue, which rejects
 * any null.
 */
package unnamed;

import java.util.List;

final class WhatsNewItemData extends WhatsNewItemValue {
    public WhatsNewItemData(String configurationId, String description, String image, String title, Integer order, List<VidPidItem> vidPidItems) {
        super(configurationId, description, image, title, order, vidPidItems);
    }
}
