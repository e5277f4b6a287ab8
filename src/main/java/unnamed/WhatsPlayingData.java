/*
 * Cloud model for a list of what's-playing entries stored under a fixed statistics path.
 * createWithMap turns a map from entry key to attribute map into WhatsPlayingEntry objects.
 * dictionaryValue turns the list back into a map keyed by each entry's whatsPlayingUUID. Before
 * writing, dictionaryValue fills any empty UUID with a key resolved from the shared
 * GearConfigManager store, so serializing changes the entries themselves.
 */
package unnamed;

import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WhatsPlayingData extends CloudModel {

    private final static String TAG = WhatsPlayingData.class.getSimpleName();
    public static final String DATABASE_PATH = "v1/statistics/whatsplaying/";

    /**
     * createWithMap replaces this list rather than filling it, so anyone holding the old list
     * reference does not see the new entries.
     */
    public List<WhatsPlayingEntry> whatsPlayingList = new ArrayList<>();

    @Override
    @PathMarker
    public String getPath() {
        return DATABASE_PATH;
    }

    @Override
    public void fetch() {
    }

    /**
     * Each value in map must itself be an AbstractMap, or the cast throws ClassCastException, and
     * key.toString() becomes the entry's UUID. A null map leaves the list empty.
     */
    public static WhatsPlayingData createWithMap(AbstractMap map) {
        WhatsPlayingData data = new WhatsPlayingData();

        if (map != null) {
            List<WhatsPlayingEntry> whatsPlayingList = new ArrayList<WhatsPlayingEntry>();
            Set whatsPlayingUUIDs = map.keySet();
            for (Object key : whatsPlayingUUIDs) {
                AbstractMap entries = (AbstractMap) map.get(key);
                WhatsPlayingEntry entry = WhatsPlayingEntry.createWithMap(key.toString(), entries);
                whatsPlayingList.add(entry);

            }
            data.whatsPlayingList = whatsPlayingList;
        }
        return data;
    }

    /**
     * An entry keeps its UUID when it is already non-empty; only a null or empty one receives the
     * value of resolveKey for "statistics/whatsplaying".
     */
    private void generateUUID(WhatsPlayingEntry entry) {
        if (TextUtils.isEmpty(entry.whatsPlayingUUID))
        {
            entry.whatsPlayingUUID = GearConfigManager.instance.serviceStore.data.resolveKey("statistics/whatsplaying");
        }

    }

    /**
     * Clones each entry into the copy's own list, so changing a copied entry's fields does not
     * reach this object's entries.
     */
    @Override
    public WhatsPlayingData clone() {
        WhatsPlayingData newcopy = new WhatsPlayingData();
        for (WhatsPlayingEntry whatsPlayingEntry : whatsPlayingList) {
            newcopy.whatsPlayingList.add(whatsPlayingEntry.clone());
        }
        return newcopy;
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        Map<String, Object> data = new HashMap<String, Object>();

        // When two entries share a UUID, HashMap.put keeps only the one that comes later in list
        // order.
        if (whatsPlayingList.size() > 0) {
            for (WhatsPlayingEntry whatsPlayingEntry : whatsPlayingList) {
                generateUUID(whatsPlayingEntry);
                data.put(whatsPlayingEntry.whatsPlayingUUID, whatsPlayingEntry.dictionaryValue());
            }
        }
        return data;
    }


}
