/*
 * Value object for one settings row: name, description, checked state and enabled state. The
 * four-argument constructor rejects a null name or description. Equality, hashing and toString use
 * all four fields.
 */
package unnamed;

public final class SettingItemModel {
    public String description;
    public boolean enabled;
    public String name;
    public boolean checked;

    public SettingItemModel(String name2, String description2, boolean checked2, boolean enabled2) {
        // These checks let equals, hashCode and toString dereference name and description without
        // further guards.
        if (name2 == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name2;
        if (description2 == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description2;
        this.checked = checked2;
        this.enabled = enabled2;
    }

    public static SettingItemModel create(String name, String description, boolean checked, boolean enabled) {
        return new SettingItemModel(name, description, checked, enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SettingItemModel) {
            SettingItemModel that = (SettingItemModel) obj;
            return this.name.equals(that.name) && this.description.equals(that.description) && this.checked == that.checked && this.enabled == that.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 and 1237, the values Boolean.hashCode gives for true and false.
        return ((((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.description.hashCode()) * 1000003) ^ (this.checked ? 1231 : 1237)) * 1000003) ^ (this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.description;
        boolean z = this.checked;
        boolean z2 = this.enabled;
        // 71 covers the 61 characters of fixed text plus room for two "false" values.
        return new StringBuilder(str.length() + 71 + str2.length()).append("SettingItemModel{name=").append(str).append(", description=").append(str2).append(", isChecked=").append(z).append(", isEnabled=").append(z2).append("}").toString();
    }

    /**
     * Sets nothing, so name and description stay null and are not checked here.
     */
    public SettingItemModel() {
    }
}
