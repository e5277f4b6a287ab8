/*
 * Immutable implementation of AbilityCatalogItem that holds its fourteen properties in final
 * fields. The constructor rejects null for every property except configuration, so every accessor
 * but configuration() returns a non-null value. equals() and hashCode() cover the same fourteen
 * properties, treating configuration as nullable, and toString() prints them all. Lists are kept
 * as passed in, so the object is only as immutable as the lists it receives.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

class AbilityCatalogItemValue extends AbilityCatalogItem {
    private final String abilityID;
    private final String category;
    private final String categoryID;
    private final AbilityConfiguration configuration;
    private final String configId;
    private final String description;
    private final Icon icon;
    private final Integer order;
    private final String priority;
    private final List<String> proTips;
    private final String subTitle;
    private final String title;
    private final String type;
    private final List<VidPidItem> vidPidItems;

    /**
     * Parameters come in a different order from the field declarations, and nine of them are
     * Strings. A call with two Strings swapped still compiles but stores them under the wrong
     * properties.
     */
    public AbilityCatalogItemValue(String abilityID, String configId, String category, String categoryID, String title, String subTitle, String description, String type, Icon icon, Integer order, AbilityConfiguration configuration, List<String> proTips, List<VidPidItem> vidPidItems, String priority) {
        // Null checks run in parameter order and report the first null found. For example, a call
        // with both title and icon null fails with "Null title".
        if (abilityID == null) {
            throw new NullPointerException("Null abilityID");
        } else if (configId == null) {
            throw new NullPointerException("Null configId");
        } else if (category == null) {
            throw new NullPointerException("Null category");
        } else if (categoryID == null) {
            throw new NullPointerException("Null categoryID");
        } else if (title == null) {
            throw new NullPointerException("Null title");
        } else if (subTitle == null) {
            throw new NullPointerException("Null subTitle");
        } else if (description == null) {
            throw new NullPointerException("Null description");
        } else if (type == null) {
            throw new NullPointerException("Null type");
        } else if (icon == null) {
            throw new NullPointerException("Null icon");
        } else if (order == null) {
            throw new NullPointerException("Null order");
        } else {
            this.abilityID = abilityID;
            this.configId = configId;
            this.category = category;
            this.categoryID = categoryID;
            this.title = title;
            this.subTitle = subTitle;
            this.description = description;
            this.type = type;
            this.icon = icon;
            this.order = order;
            this.configuration = configuration;
            // The last three checks run after the first eleven fields are assigned. A failure here
            // still throws from the constructor, so the half-filled object is never returned.
            if (proTips == null) {
                throw new NullPointerException("Null proTips");
            } else if (vidPidItems == null) {
                throw new NullPointerException("Null vidPidItems");
            } else if (priority != null) {
                this.proTips = proTips;
                this.vidPidItems = vidPidItems;
                this.priority = priority;
            } else {
                throw new NullPointerException("Null priority");
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the other object's accessors and accepts any
        // AbilityCatalogItem, not just this class. An item from another subclass with the same
        // values therefore counts as equal.
        if (o instanceof AbilityCatalogItem) {
            AbilityCatalogItem that = (AbilityCatalogItem) o;
            if (!this.abilityID.equals(that.abilityID()) || !this.configId.equals(that.configId()) || !this.category.equals(that.category()) || !this.categoryID.equals(that.categoryID()) || !this.title.equals(that.title()) || !this.subTitle.equals(that.subTitle()) || !this.description.equals(that.description()) || !this.type.equals(that.type()) || !this.icon.equals(that.icon()) || !this.order.equals(that.order())) {
                return false;
            }
            // configuration is the only nullable property: two nulls match, while null against a
            // non-null value does not. The lists are compared with List.equals, element by element
            // and in order.
            AbilityConfiguration abilityConfiguration = this.configuration;
            if ((abilityConfiguration == null ? that.configuration() != null : !abilityConfiguration.equals(that.configuration())) || !this.proTips.equals(that.proTips()) || !this.vidPidItems.equals(that.vidPidItems()) || !this.priority.equals(that.priority())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with 1000003 XOR the first field's hash, then for each further field multiplies by
        // 1000003 and XORs in that field's hash. Int overflow simply wraps, which is fine for a
        // hash.
        int result = 1000003 ^ this.abilityID.hashCode();
        int hashCode = this.configId.hashCode();
        int hashCode2 = this.category.hashCode();
        int hashCode3 = this.categoryID.hashCode();
        int hashCode4 = this.title.hashCode();
        int hashCode5 = this.subTitle.hashCode();
        int hashCode6 = this.description.hashCode();
        int hashCode7 = this.type.hashCode();
        int hashCode8 = this.icon.hashCode();
        int hashCode9 = this.order.hashCode();
        // A null configuration contributes 0, matching equals(), which treats two null
        // configurations as equal.
        AbilityConfiguration abilityConfiguration = this.configuration;
        // The field order in this chain determines the value: reordering changes every hash,
        // though equal objects still hash alike.
        return ((((((((((((result * 1000003 ^ hashCode) * 1000003 ^ hashCode2) * 1000003 ^ hashCode3) * 1000003 ^ hashCode4) * 1000003 ^ hashCode5) * 1000003 ^ hashCode6) * 1000003 ^ hashCode7) * 1000003 ^ hashCode8) * 1000003 ^ hashCode9) * 1000003 ^ (abilityConfiguration == null ? 0 : abilityConfiguration.hashCode())) * 1000003 ^ this.proTips.hashCode()) * 1000003 ^ this.vidPidItems.hashCode()) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        // String.valueOf turns the object fields into text and prints "null" for a null
        // configuration instead of throwing.
        String str = this.abilityID;
        String str2 = this.configId;
        String str3 = this.category;
        String str4 = this.categoryID;
        String str5 = this.title;
        String str6 = this.subTitle;
        String str7 = this.description;
        String str8 = this.type;
        String valueOf = String.valueOf(this.icon);
        String valueOf2 = String.valueOf(this.order);
        String valueOf3 = String.valueOf(this.configuration);
        String valueOf4 = String.valueOf(this.proTips);
        String valueOf5 = String.valueOf(this.vidPidItems);
        String str9 = this.priority;
        // The capacity adds every text length to a constant. It is only a sizing hint, so a wrong
        // count affects reallocation, not the output.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 171 + String.valueOf(str2).length() + String.valueOf(str3).length() + String.valueOf(str4).length() + String.valueOf(str5).length() + String.valueOf(str6).length() + String.valueOf(str7).length() + String.valueOf(str8).length() + String.valueOf(valueOf).length() + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length() + String.valueOf(valueOf4).length() + String.valueOf(valueOf5).length() + String.valueOf(str9).length());
        // The label and field names printed here are the Java names, not the JSON keys, so the
        // title prints as "title=" rather than "name=".
        sb.append("AbilityCatalogItem{abilityID=");
        sb.append(str);
        sb.append(", configId=");
        sb.append(str2);
        sb.append(", category=");
        sb.append(str3);
        sb.append(", categoryID=");
        sb.append(str4);
        sb.append(", title=");
        sb.append(str5);
        sb.append(", subTitle=");
        sb.append(str6);
        sb.append(", description=");
        sb.append(str7);
        sb.append(", type=");
        sb.append(str8);
        sb.append(", icon=");
        sb.append(valueOf);
        sb.append(", order=");
        sb.append(valueOf2);
        sb.append(", configuration=");
        sb.append(valueOf3);
        sb.append(", proTips=");
        sb.append(valueOf4);
        sb.append(", vidPidItems=");
        sb.append(valueOf5);
        sb.append(", priority=");
        sb.append(str9);
        sb.append("}");
        return sb.toString();
    }

    /**
     * These accessors repeat the JSON keys declared on the abstract methods and return the stored
     * references directly, including the lists.
     */
    @Override
    @SerializedName("abilityId")
    public String abilityID() {
        return this.abilityID;
    }

    @Override
    @SerializedName("category")
    public String category() {
        return this.category;
    }

    @Override
    @SerializedName("categoryId")
    public String categoryID() {
        return this.categoryID;
    }

    @Override
    @SerializedName("abilityConfigId")
    public String configId() {
        return this.configId;
    }

    @Override
    @SerializedName("configuration")
    public AbilityConfiguration configuration() {
        return this.configuration;
    }

    @Override
    @SerializedName("description")
    public String description() {
        return this.description;
    }

    @Override
    @SerializedName("icon")
    public Icon icon() {
        return this.icon;
    }

    @Override
    @SerializedName("order")
    public Integer order() {
        return this.order;
    }

    @Override
    @SerializedName("abilityExecutionPriority")
    public String priority() {
        return this.priority;
    }

    @Override
    @SerializedName("protips")
    public List<String> proTips() {
        return this.proTips;
    }

    @Override
    @SerializedName("subtitle")
    public String subTitle() {
        return this.subTitle;
    }

    @Override
    @SerializedName("name")
    public String title() {
        return this.title;
    }

    @Override
    @SerializedName("type")
    public String type() {
        return this.type;
    }

    @Override
    @SerializedName("validProducts")
    public List<VidPidItem> vidPidItems() {
        return this.vidPidItems;
    }
}
