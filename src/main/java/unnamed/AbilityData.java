/*
 * Carries the descriptive fields of one ability, filled from a catalog item or read back from a
 * Parcel, and passes them between Android components through the Parcelable contract. Only seven
 * fields cross the Parcel; the others are plain holders set and read through the accessors.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AbilityData implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances; it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<AbilityData> CREATOR = new AbilityDataCreator();
    private AbilityInfoDialog ability_info_dialog;
    private String categoryID;
    private String configId;
    private String description;
    private List<String> proTips;
    private String query;
    private String type;
    private String ability_name;
    private String ability_id;
    private String ability_desc;
    private String ability_icon;
    private String ability_category;
    private String ability_vendor;
    private boolean ability_external;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and changing one order
     * without the other shifts every value into the wrong field. Fields not read here stay null
     * after a round trip: categoryID, configId, description, proTips, query, type and the info
     * dialog.
     */
    protected AbilityData(Parcel parcel) {
        this.ability_name = parcel.readString();
        this.ability_id = parcel.readString();
        this.ability_desc = parcel.readString();
        this.ability_icon = parcel.readString();
        this.ability_category = parcel.readString();
        this.ability_vendor = parcel.readString();
        // The boolean travels as one byte, and any non-zero byte reads as true, which matches the
        // 1 or 0 written below.
        this.ability_external = parcel.readByte() != (byte) 0;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because nothing written to the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.ability_name);
        parcel.writeString(this.ability_id);
        parcel.writeString(this.ability_desc);
        parcel.writeString(this.ability_icon);
        parcel.writeString(this.ability_category);
        parcel.writeString(this.ability_vendor);
        parcel.writeByte(this.ability_external ? (byte) 1 : 0);
    }

    /**
     * Sets only the id; every other field stays null or false until its setter runs, as
     * AbilityBase.setAbilityDetails does.
     */
    public AbilityData(String abilityId) {
        this.ability_id = abilityId;
    }

    public final String getAbility_category() {
        return this.ability_category;
    }

    public final String getAbility_desc() {
        return this.ability_desc;
    }

    public final String getAbility_icon() {
        return this.ability_icon;
    }

    public final String getAbility_id() {
        return this.ability_id;
    }

    public final AbilityInfoDialog getAbility_info_dialog() {
        return this.ability_info_dialog;
    }

    public final String getAbility_name() {
        return this.ability_name;
    }

    public final String getAbility_vendor() {
        return this.ability_vendor;
    }

    public final String getCategoryID() {
        return this.categoryID;
    }

    public final String getConfigId() {
        return this.configId;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public final List<String> getProTips() {
        return this.proTips;
    }

    public final String getQuery() {
        return this.query;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isAbility_external() {
        return this.ability_external;
    }

    public final void setAbility_category(String abilityCategory) {
        this.ability_category = abilityCategory;
    }

    public final void setAbility_desc(String abilityDesc) {
        this.ability_desc = abilityDesc;
    }

    public final void setAbility_external(boolean abilityExternal) {
        this.ability_external = abilityExternal;
    }

    public final void setAbility_icon(String abilityIcon) {
        this.ability_icon = abilityIcon;
    }

    public final void setAbility_id(String abilityId) {
        this.ability_id = abilityId;
    }

    public final void setAbility_info_dialog(AbilityInfoDialog abilityInfoDialog) {
        this.ability_info_dialog = abilityInfoDialog;
    }

    public final void setAbility_name(String abilityName) {
        this.ability_name = abilityName;
    }

    public final void setAbility_vendor(String abilityVendor) {
        this.ability_vendor = abilityVendor;
    }

    public final void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public final void setConfigId(String configId) {
        this.configId = configId;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setProTips(List<String> proTips) {
        this.proTips = proTips;
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
