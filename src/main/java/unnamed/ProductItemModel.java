/*
 * Value object for one product row, with equality based on all seven fields. The full constructor
 * and create reject a null title, subTitle or viewType, and equals, hashCode and toString then use
 * those three fields without null checks. The other four fields may be null and are compared
 * null-safely. The no-arg constructor skips the checks, so those three fields must be assigned
 * before any of those methods runs.
 */
package unnamed;

public final class ProductItemModel {
    public String vid;
    public String pid;
    public String iconUrl;
    public String title;
    public String subTitle;
    public String gearType;
    public ProductViewType viewType;

    public ProductItemModel(String vid, String pid, String iconUrl, String title, String subTitle, String gearType, ProductViewType viewType) {
        this.vid = vid;
        this.pid = pid;
        this.iconUrl = iconUrl;
        // Fails fast with a named message instead of deferring the error to a later equals or
        // hashCode call.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (subTitle == null) {
            throw new NullPointerException("Null subTitle");
        }
        this.subTitle = subTitle;
        this.gearType = gearType;
        if (viewType == null) {
            throw new NullPointerException("Null viewType");
        }
        this.viewType = viewType;
    }

    public ProductItemModel() {
    }

    public static ProductItemModel create(String vid, String pid, String iconUrl, String title, String subTitle, String gearType, ProductViewType viewType) {
        return new ProductItemModel(vid, pid, iconUrl, title, subTitle, gearType, viewType);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductItemModel) {
            ProductItemModel other = (ProductItemModel) o;
            // Two models are equal only when every field matches; two null optional fields count
            // as equal.
            return (vid == null ? other.vid == null : vid.equals(other.vid))
                    && (pid == null ? other.pid == null : pid.equals(other.pid))
                    && (iconUrl == null ? other.iconUrl == null : iconUrl.equals(other.iconUrl))
                    && title.equals(other.title)
                    && subTitle.equals(other.subTitle)
                    && (gearType == null ? other.gearType == null : gearType.equals(other.gearType))
                    && viewType.equals(other.viewType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in and the running value is multiplied by 1000003, with int
        // overflow wrapping; a null field contributes 0. It uses the same seven fields as equals,
        // so equal models get equal hashes.
        int h = ((vid == null ? 0 : vid.hashCode()) ^ 0xf4243) * 1000003;
        h = (h ^ (pid == null ? 0 : pid.hashCode())) * 1000003;
        h = (((h ^ (iconUrl == null ? 0 : iconUrl.hashCode())) * 1000003 ^ title.hashCode()) * 1000003 ^ subTitle.hashCode()) * 1000003;
        return (h ^ (gearType != null ? gearType.hashCode() : 0)) * 1000003 ^ viewType.hashCode();
    }

    @Override
    public final String toString() {
        String viewTypeName = String.valueOf(viewType);
        // 79 is the total length of the fixed labels and the closing brace appended below, from 21
        // for "ProductItemModel{vid=" to 1 for "}". String.valueOf gives "null" (4 characters) for
        // a null field, which matches what append writes.
        int capacity = String.valueOf(vid).length() + 79 + String.valueOf(pid).length() + String.valueOf(iconUrl).length()
                + title.length() + subTitle.length() + String.valueOf(gearType).length() + String.valueOf(viewTypeName).length();
        return new StringBuilder(capacity)
                .append("ProductItemModel{vid=").append(vid).append(", pid=").append(pid).append(", iconUrl=").append(iconUrl)
                .append(", title=").append(title).append(", subTitle=").append(subTitle).append(", gearType=").append(gearType)
                .append(", viewType=").append(viewTypeName).append("}").toString();
    }
}
