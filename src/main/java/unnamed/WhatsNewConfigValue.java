/*
 * Immutable WhatsNewConfig implementation holding a dictionary map and an item list, both required
 * to be non-null when constructed. equals accepts any WhatsNewConfig whose accessors return equal
 * values. hashCode mixes the two fields with a multiply-and-xor scheme, so equal objects hash
 * alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

class WhatsNewConfigValue extends WhatsNewConfig {

    private final Map<String, Object> dictionaryValue;
    private final List<WhatsNewItem> whatsNewItems;

    /**
     * Throws NullPointerException naming the first null argument, and the dictionary is checked
     * before the list. The collections are stored as given, without copying.
     */
    public WhatsNewConfigValue(Map<String, Object> dictionaryValue, List<WhatsNewItem> whatsNewItems) {
        if (dictionaryValue == null) {
            throw new NullPointerException("Null dictionaryValue");
        }
        this.dictionaryValue = dictionaryValue;
        if (whatsNewItems == null) {
            throw new NullPointerException("Null whatsNewItems");
        }
        this.whatsNewItems = whatsNewItems;
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        return dictionaryValue;
    }

    @Override
    @SerializedName(value = "whatsNew")
    public List<WhatsNewItem> whatsNewItems() {
        return whatsNewItems;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparing through the accessors lets any WhatsNewConfig subclass compare equal, not only
        // this class.
        if (o instanceof WhatsNewConfig) {
            WhatsNewConfig that = (WhatsNewConfig) o;
            return dictionaryValue.equals(that.dictionaryValue())
                    && whatsNewItems.equals(that.whatsNewItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked start: h becomes 1000003, then 1000003 ^ dictionaryValue.hashCode(), and that
        // result is multiplied again before the list hash is mixed in. Int overflow wraps, and
        // swapping the field order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= dictionaryValue.hashCode();
        h *= 1000003;
        h ^= whatsNewItems.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "WhatsNewConfig{dictionaryValue=" + dictionaryValue
                + ", whatsNewItems=" + whatsNewItems + "}";
    }

}
