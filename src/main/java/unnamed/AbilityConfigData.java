/*
 * Immutable-by-convention record of one ability setting, keyed by user, gear and ability key, with
 * an optional value. The four-argument constructor and create() reject a null userId, gearId or
 * abilityKey, so only configValue may be null. equals, hashCode and toString all read these same
 * four fields, which makes instances usable as map keys as long as the public fields are not
 * changed afterwards.
 */
package unnamed;

import java.io.Serializable;

public final class AbilityConfigData implements Serializable {
    public String userId;
    public String gearId;
    public String abilityKey;
    public String configValue;

    /**
     * Leaves every field null; userId, gearId and abilityKey must be set before equals, hashCode
     * or toString, because those methods call methods on them without null checks.
     */
    public AbilityConfigData() {
    }

    public static AbilityConfigData create(String userId, String gearId, String abilityKey, String configValue) {
        return new AbilityConfigData(userId, gearId, abilityKey, configValue);
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof AbilityConfigData)) {
            result = false;
        } else {
            AbilityConfigData abilityConfigData = (AbilityConfigData) obj;
            // The three key fields are compared directly because they are non-null by
            // construction, while configValue goes through a null-aware check so two null values
            // count as equal.
            if (this.userId.equals(abilityConfigData.userId) && this.gearId.equals(abilityConfigData.gearId) && this.abilityKey.equals(abilityConfigData.abilityKey)) {
                String ownValue = this.configValue;
                String otherValue = abilityConfigData.configValue;
                result = ownValue == null ? otherValue == null : ownValue.equals(otherValue);
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash; a null
        // configValue contributes 0, matching the null-equals-null rule in equals.
        h *= 1000003;
        h ^= this.userId.hashCode();
        h *= 1000003;
        h ^= this.gearId.hashCode();
        h *= 1000003;
        h ^= this.abilityKey.hashCode();
        h *= 1000003;
        String value = this.configValue;
        h ^= value == null ? 0 : value.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        String userId = this.userId;
        String gearId = this.gearId;
        String abilityKey = this.abilityKey;
        String configValue = this.configValue;
        int userIdLength = userId.length();
        int gearIdLength = gearId.length();
        int abilityKeyLength = abilityKey.length();
        int configValueLength = String.valueOf(configValue).length();
        // The 62 is the total length of the fixed labels: 25 for "AbilityConfigData{userId=", 9
        // for ", gearId=", 13 for ", abilityKey=", 14 for ", configValue=" and 1 for the closing
        // brace. String.valueOf yields "null" (4 chars) for a missing value, which is what append
        // writes.
        StringBuilder builder = new StringBuilder(userIdLength + 62 + gearIdLength + abilityKeyLength + configValueLength);
        return builder.append("AbilityConfigData{userId=").append(userId).append(", gearId=").append(gearId).append(", abilityKey=").append(abilityKey).append(", configValue=").append(configValue).append("}").toString();
    }

    public AbilityConfigData(String userId, String gearId, String abilityKey, String configValue) {
        if (userId == null) {
            throw new NullPointerException("Null userId");
        }
        this.userId = userId;
        if (gearId == null) {
            throw new NullPointerException("Null gearId");
        }
        this.gearId = gearId;
        if (abilityKey == null) {
            throw new NullPointerException("Null abilityKey");
        }
        this.abilityKey = abilityKey;
        this.configValue = configValue;
    }
}
