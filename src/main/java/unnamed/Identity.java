package unnamed;

/**
 * Screen arguments. abilityId must be non-null for equals and hashCode. triggerEventUuid may be
 * null.
 */
public final class Identity {
    public String abilityId;
    public String triggerEventUuid;
    public boolean isFromCatalogScreen;

    public Identity() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Identity) {
            Identity identity = (Identity) obj;
            if (this.abilityId.equals(identity.abilityId)) {
                String str = this.triggerEventUuid;
                // A null triggerEventUuid equals only another null.
                if ((str == null ? identity.triggerEventUuid == null : str.equals(identity.triggerEventUuid)) && this.isFromCatalogScreen == identity.isFromCatalogScreen) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.abilityId.hashCode();
        String str = this.triggerEventUuid;
        // Standard 1000003 multiply-xor chain. A null triggerEventUuid contributes 0, and the
        // boolean contributes 1231 or 1237.
        return ((((hashCode ^ 1000003) * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ (true != this.isFromCatalogScreen ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String abilityId = this.abilityId;
        String triggerEventUuid = this.triggerEventUuid;
        boolean isFromCatalogScreen = this.isFromCatalogScreen;
        // String.valueOf counts a null field as the 4 characters of "null", matching what append
        // writes.
        int length = String.valueOf(abilityId).length();
        int length2 = String.valueOf(triggerEventUuid).length();
        StringBuilder sb = new StringBuilder(length + 67 + length2);
        // The label reads "Arguments{...}", not the class name.
        sb.append("Arguments{abilityID=");
        sb.append(abilityId);
        sb.append(", triggerEventUUID=");
        sb.append(triggerEventUuid);
        sb.append(", isFromCatalogScreen=");
        sb.append(isFromCatalogScreen);
        sb.append("}");
        return sb.toString();
    }

    public Identity(String abilityId, String triggerEventUUID, boolean isFromCatalogScreen) {
        this.abilityId = abilityId;
        this.triggerEventUuid = triggerEventUUID;
        this.isFromCatalogScreen = isFromCatalogScreen;
    }
}
