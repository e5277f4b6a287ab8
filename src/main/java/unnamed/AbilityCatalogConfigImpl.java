/*
 * Value holder for an AbilityCatalog, built from a map and a list that must both be non-null.
 * Equality, hashing and the text form all derive from those two values. equals accepts any
 * AbilityCatalog and reads the other side through its accessor methods, so a different
 * implementation holding equal values compares equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

class AbilityCatalogConfigImpl extends AbilityCatalog {

    private final Map<String, Object> dictionaryValue;
    private final List<AbilityCatalogItem> abilityCatalogList;

    /**
     * Both arguments are stored as given, without copying, so later changes to the caller's map or
     * list show through this object and change its hash.
     */
    public AbilityCatalogConfigImpl(Map<String, Object> dictionaryValue,
                                    List<AbilityCatalogItem> abilityCatalogList) {
        if (dictionaryValue == null) {
            throw new NullPointerException("Null dictionaryValue");
        }
        this.dictionaryValue = dictionaryValue;
        if (abilityCatalogList == null) {
            throw new NullPointerException("Null abilityCatalogList");
        }
        this.abilityCatalogList = abilityCatalogList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbilityCatalog) {
            AbilityCatalog that = (AbilityCatalog) o;
            return dictionaryValue.equals(that.dictionaryValue())
                    && abilityCatalogList.equals(that.abilityCatalogList());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Hash: h starts at 1, is multiplied by 1000003 and XORed with the map's hash, then
        // multiplied and XORed again with the list's hash; int overflow simply wraps.
        h *= 1000003;
        h ^= dictionaryValue.hashCode();
        h *= 1000003;
        h ^= abilityCatalogList.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AbilityCatalogConfig{dictionaryValue=" + dictionaryValue
                + ", abilityCatalogList=" + abilityCatalogList + "}";
    }

    @Override
    @SerializedName(value = "abilities")
    public List<AbilityCatalogItem> abilityCatalogList() {
        return abilityCatalogList;
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        return dictionaryValue;
    }
}
