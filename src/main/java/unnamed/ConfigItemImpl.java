/*
 * Immutable MenuItem2 entry with two required properties, itemName and itemValue, and four
 * optional ones: referenceValue, two icons and description. Because null is allowed for the
 * optional ones, equals() and hashCode() treat each as nullable: null equals only null and hashes
 * to 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

class ConfigItemImpl extends MenuItem2 {
    private final Icon activeIcon;
    private final String description;
    private final Icon inactiveIcon;
    private final String itemName;
    private final String itemValue;
    private final String referenceValue;

    /**
     * Only itemName and itemValue are null-checked, itemName first. The other four are stored as
     * given, null included.
     */
    public ConfigItemImpl(String itemName, String itemValue, String referenceValue, Icon inactiveIcon, Icon activeIcon, String description) {
        if (itemName == null) {
            throw new NullPointerException("Null itemName");
        } else if (itemValue != null) {
            this.itemName = itemName;
            this.itemValue = itemValue;
            this.referenceValue = referenceValue;
            this.inactiveIcon = inactiveIcon;
            this.activeIcon = activeIcon;
            this.description = description;
        } else {
            throw new NullPointerException("Null itemValue");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MenuItem2) {
            MenuItem2 that = (MenuItem2) o;
            // The two required strings are compared first, without null guards. The other object's
            // accessors are used, so any MenuItem2 with equal values counts as equal.
            if (this.itemName.equals(that.itemName()) && this.itemValue.equals(that.itemValue())) {
                String str = this.referenceValue;
                Icon icon;
                Icon icon2;
                // referenceValue and the two icons follow one rule: both null matches, one null
                // does not, and otherwise equals() on the non-null side decides.
                if ((str == null ? that.referenceValue() == null : str.equals(that.referenceValue())) && ((icon = this.inactiveIcon) == null ? that.inactiveIcon() == null : icon.equals(that.inactiveIcon())) && ((icon2 = this.activeIcon) == null ? that.activeIcon() == null : icon2.equals(that.activeIcon()))) {
                    // description follows the same rule in nested form. For example, a null
                    // description against an empty-string description returns false.
                    String str2 = this.description;
                    if (str2 == null) {
                        if (that.description() == null) {
                            return true;
                        }
                    } else if (str2.equals(that.description())) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes itemName, itemValue and referenceValue with the 1000003 multiply-and-XOR chain,
        // using 0 for a null referenceValue so the hash stays consistent with equals().
        int h = (((((this.itemName.hashCode() ^ 1000003) * 1000003) ^ this.itemValue.hashCode()) * 1000003) ^ (this.referenceValue == null ? 0 : this.referenceValue.hashCode())) * 1000003;
        Icon icon = this.inactiveIcon;
        // The two icons and then description are folded in the same way, each null giving 0. Any
        // field added to equals() needs a matching step here.
        int hashCode = (h ^ (icon == null ? 0 : icon.hashCode())) * 1000003;
        Icon icon2 = this.activeIcon;
        int h2 = (hashCode ^ (icon2 == null ? 0 : icon2.hashCode())) * 1000003;
        String str = this.description;
        return h2 ^ (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.itemName;
        String str2 = this.itemValue;
        String str3 = this.referenceValue;
        // String.valueOf prints a null icon as "null". The string fields are appended directly,
        // and StringBuilder also writes "null" for them.
        String valueOf = String.valueOf(this.inactiveIcon);
        String valueOf2 = String.valueOf(this.activeIcon);
        String str4 = this.description;
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 92 + String.valueOf(str2).length() + String.valueOf(str3).length() + String.valueOf(valueOf).length() + String.valueOf(valueOf2).length() + String.valueOf(str4).length());
        sb.append("ConfigItem{itemName=");
        sb.append(str);
        sb.append(", itemValue=");
        sb.append(str2);
        sb.append(", referenceValue=");
        sb.append(str3);
        sb.append(", inactiveIcon=");
        sb.append(valueOf);
        sb.append(", activeIcon=");
        sb.append(valueOf2);
        sb.append(", description=");
        sb.append(str4);
        sb.append("}");
        return sb.toString();
    }

    @Override
    @SerializedName("activeIcon")
    public Icon activeIcon() {
        return this.activeIcon;
    }

    @Override
    @SerializedName("description")
    public String description() {
        return this.description;
    }

    @Override
    @SerializedName("inactiveIcon")
    public Icon inactiveIcon() {
        return this.inactiveIcon;
    }

    @Override
    @SerializedName("itemName")
    public String itemName() {
        return this.itemName;
    }

    @Override
    @SerializedName("itemValue")
    public String itemValue() {
        return this.itemValue;
    }

    /**
     * The accessor is named referenceValue but maps to the JSON key "referencePath".
     */
    @Override
    @SerializedName("referencePath")
    public String referenceValue() {
        return this.referenceValue;
    }
}
