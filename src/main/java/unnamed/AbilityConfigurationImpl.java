/*
 * Immutable AbilityConfiguration whose three properties are all required. The constructor throws
 * NullPointerException naming the first null property, and equals(), hashCode() and toString()
 * cover all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

class AbilityConfigurationImpl extends AbilityConfiguration {
    private final String actionKey;
    private final List<MenuItem2> configItems;
    private final String configType;

    /**
     * Checks run actionKey, then configType, then configItems. The parameter order puts configType
     * before configItems, unlike the field declarations.
     */
    public AbilityConfigurationImpl(String actionKey, String configType, List<MenuItem2> configItems) {
        if (actionKey == null) {
            throw new NullPointerException("Null actionKey");
        } else if (configType == null) {
            throw new NullPointerException("Null configType");
        } else if (configItems != null) {
            this.actionKey = actionKey;
            this.configType = configType;
            this.configItems = configItems;
        } else {
            throw new NullPointerException("Null configItems");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbilityConfiguration) {
            AbilityConfiguration that = (AbilityConfiguration) o;
            // Compares through the other object's accessors, so any AbilityConfiguration subclass
            // with equal values matches. configItems must hold equal MenuItem2 entries in the same
            // order.
            if (this.actionKey.equals(that.actionKey()) && this.configType.equals(that.configType()) && this.configItems.equals(that.configItems())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 1000003 multiply-and-XOR scheme as the other value classes, over
        // actionKey, configType and configItems in that order. No null guard is needed because all
        // three are required.
        return ((((this.actionKey.hashCode() ^ 1000003) * 1000003) ^ this.configType.hashCode()) * 1000003) ^ this.configItems.hashCode();
    }

    @Override
    public String toString() {
        String str = this.actionKey;
        String str2 = this.configType;
        String valueOf = String.valueOf(this.configItems);
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 63 + String.valueOf(str2).length() + String.valueOf(valueOf).length());
        // The printed name is "AbilityConfigurationItem", not this class's name, so searches
        // through printed output must use that text.
        sb.append("AbilityConfigurationItem{actionKey=");
        sb.append(str);
        sb.append(", configType=");
        sb.append(str2);
        sb.append(", configItems=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    @Override
    @SerializedName("actionKey")
    public String actionKey() {
        return this.actionKey;
    }

    @Override
    @SerializedName("configItems")
    public List<MenuItem2> configItems() {
        return this.configItems;
    }

    @Override
    @SerializedName("configType")
    public String configType() {
        return this.configType;
    }
}
