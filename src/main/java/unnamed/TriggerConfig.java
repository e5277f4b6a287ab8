/*
 * Mutable holder for one trigger's settings: an ability id, garment and trigger UUIDs, and a list
 * of DataEntry config values. Getters and setters pass values through unchanged, every field
 * starts null, and setConfigValue keeps the caller's list by reference.
 */
package unnamed;

import java.util.List;

public final class TriggerConfig {
    private String abilityId;
    private List<DataEntry> configValue;
    private String garmentUUID;
    private String triggerUUID;

    public final String getAbilityId() {
        return this.abilityId;
    }

    public final List<DataEntry> getConfigValue() {
        return this.configValue;
    }

    public final String getGarmentUUID() {
        return this.garmentUUID;
    }

    public final String getTriggerUUID() {
        return this.triggerUUID;
    }

    public final void setAbilityId(String str) {
        this.abilityId = str;
    }

    public final void setConfigValue(List<DataEntry> list) {
        this.configValue = list;
    }

    public final void setGarmentUUID(String str) {
        this.garmentUUID = str;
    }

    public final void setTriggerUUID(String str) {
        this.triggerUUID = str;
    }
}
