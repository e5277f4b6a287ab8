/*
 * Immutable WhatsNewItem implementation holding six fields, each required to be non-null by the
 * constructor. Because of that rule, equals and hashCode call methods on every field without null
 * checks. equals accepts any WhatsNewItem whose six accessors return equal values, and hashCode
 * folds the fields in declaration order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

class WhatsNewItemValue extends WhatsNewItem {

    private final String configurationId;
    private final String description;
    private final String image;
    private final String title;
    private final Integer order;
    private final List<VidPidItem> vidPidItems;

    /**
     * Checks run in parameter order, so the message names the first null argument. For example,
     * when both image and title are null, it reports "Null image". The list is stored as given,
     * without copying.
     */
    public WhatsNewItemValue(String configurationId, String description, String image, String title, Integer order,
            List<VidPidItem> vidPidItems) {
        if (configurationId == null) {
            throw new NullPointerException("Null configurationId");
        }
        this.configurationId = configurationId;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (image == null) {
            throw new NullPointerException("Null image");
        }
        this.image = image;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (order == null) {
            throw new NullPointerException("Null order");
        }
        this.order = order;
        if (vidPidItems == null) {
            throw new NullPointerException("Null vidPidItems");
        }
        this.vidPidItems = vidPidItems;
    }

    @Override
    public String configurationId() {
        return configurationId;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    @SerializedName(value = "icon")
    public String image() {
        return image;
    }

    @Override
    @SerializedName(value = "name")
    public String title() {
        return title;
    }

    @Override
    public Integer order() {
        return order;
    }

    @Override
    @SerializedName(value = "validProducts")
    public List<VidPidItem> vidPidItems() {
        return vidPidItems;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Going through the accessors lets any WhatsNewItem subclass compare equal. order is
        // compared with equals, so equal Integer values match even when they are distinct objects.
        if (o instanceof WhatsNewItem) {
            WhatsNewItem that = (WhatsNewItem) o;
            return configurationId.equals(that.configurationId())
                    && description.equals(that.description())
                    && image.equals(that.image())
                    && title.equals(that.title())
                    && order.equals(that.order())
                    && vidPidItems.equals(that.vidPidItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then xors in the next field's hash, and int overflow
        // wraps. After the first two steps, h is 1000003 ^ configurationId.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= configurationId.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= image.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= order.hashCode();
        h *= 1000003;
        h ^= vidPidItems.hashCode();
        return h;
    }

    /**
     * Labels the fields with their Java names image and title, not the JSON names icon and name.
     */
    @Override
    public String toString() {
        return "WhatsNewItem{configurationId=" + configurationId
                + ", description=" + description
                + ", image=" + image
                + ", title=" + title
                + ", order=" + order
                + ", vidPidItems=" + vidPidItems + "}";
    }

}
