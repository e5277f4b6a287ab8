/*
 * Value type for one device account, holding names, an identifier, an avatar URL, three flags and
 * an int status. equals, hashCode and toString each cover all ten fields. Nullable strings are
 * compared null-safely, while accountName is dereferenced directly and so must be set. Status
 * values go through AccountsUtil helpers in hashCode and toString.
 */
package unnamed;

public final class DeviceOwner {
    public boolean isMetadataAvailable;
    public String displayName;
    public String accountName;
    public String givenName;
    public String familyName;
    public boolean isG1User;
    /**
     * Private, unlike the other fields, so it can only be set through the ten-argument
     * constructor.
     */
    private boolean isDasherUser;
    public String obfuscatedGaiaId;
    public String avatarUrl;
    /**
     * An int code, not a boolean, even though toString labels it isUnicornUser; equals rejects 0
     * on this side with NullPointerException.
     */
    public int unicornStatus;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof DeviceOwner) {
            DeviceOwner that = (DeviceOwner) obj;
            // Nullable strings use a null-safe comparison. accountName is compared with equals
            // directly, so a null accountName here throws NullPointerException.
            if (this.isMetadataAvailable == that.isMetadataAvailable
                    && (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName))
                    && this.accountName.equals(that.accountName)
                    && (this.givenName == null ? that.givenName == null : this.givenName.equals(that.givenName))
                    && (this.familyName == null ? that.familyName == null : this.familyName.equals(that.familyName))
                    && this.isG1User == that.isG1User
                    && this.isDasherUser == that.isDasherUser
                    && (this.obfuscatedGaiaId == null ? that.obfuscatedGaiaId == null : this.obfuscatedGaiaId
                    .equals(that.obfuscatedGaiaId))
                    && (this.avatarUrl == null ? that.avatarUrl == null : this.avatarUrl.equals(that.avatarUrl))) {
                // The status is checked only after every other field has matched, so objects that
                // differ elsewhere return false even when this status is 0.
                if (this.unicornStatus == 0) {
                    throw null;
                }
                return this.unicornStatus == that.unicornStatus;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false. Each following step
        // multiplies by 1000003 and XORs in the next field, in the same order that equals compares
        // them.
        int result = (this.isMetadataAvailable ? 1231 : 1237) ^ 1000003;
        result = result * 1000003 ^ (this.displayName == null ? 0 : this.displayName.hashCode());
        result = result * 1000003 ^ this.accountName.hashCode();
        result = result * 1000003 ^ (this.givenName == null ? 0 : this.givenName.hashCode());
        result = result * 1000003 ^ (this.familyName == null ? 0 : this.familyName.hashCode());
        result = result * 1000003 ^ (this.isG1User ? 1231 : 1237);
        result = result * 1000003 ^ (this.isDasherUser ? 1231 : 1237);
        result = result * 1000003 ^ (this.obfuscatedGaiaId == null ? 0 : this.obfuscatedGaiaId.hashCode());
        result = result * 1000003 ^ (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
        AccountsUtil.checkStatus(this.unicornStatus);
        return result * 1000003 ^ this.unicornStatus;
    }

    @Override
    public final String toString() {
        String isMetadataAvailable = String.valueOf(this.isMetadataAvailable);
        String displayName = String.valueOf(this.displayName);
        String accountName = String.valueOf(this.accountName);
        String givenName = String.valueOf(this.givenName);
        String familyName = String.valueOf(this.familyName);
        String isG1User = String.valueOf(this.isG1User);
        String isDasherUser = String.valueOf(this.isDasherUser);
        String obfuscatedGaiaId = String.valueOf(this.obfuscatedGaiaId);
        String avatarUrl = String.valueOf(this.avatarUrl);
        String unicornStatus = AccountsUtil.statusToString(this.unicornStatus);
        // 174 is the 159 characters of fixed labels and braces plus 15 for the three booleans at
        // the length of "false", so the capacity covers the whole output.
        StringBuilder sb = new StringBuilder(displayName.length() + 174 + accountName.length()
                + givenName.length() + familyName.length() + obfuscatedGaiaId.length()
                + avatarUrl.length() + unicornStatus.length());
        sb.append("DeviceOwner{isMetadataAvailable=").append(isMetadataAvailable)
                .append(", displayName=").append(displayName)
                .append(", accountName=").append(accountName)
                .append(", givenName=").append(givenName)
                .append(", familyName=").append(familyName)
                .append(", isG1User=").append(isG1User)
                .append(", isDasherUser=").append(isDasherUser)
                .append(", obfuscatedGaiaId=").append(obfuscatedGaiaId)
                .append(", avatarUrl=").append(avatarUrl)
                .append(", isUnicornUser=").append(unicornStatus)
                .append("}");
        return sb.toString();
    }

    /**
     * Leaves accountName null and the status at 0, so the fields must be filled in before equals
     * or hashCode is called.
     */
    public DeviceOwner() {
    }

    /**
     * Stores every argument as given, without checks.
     */
    public DeviceOwner(boolean isMetadataAvailable, String displayName, String accountName, String givenName,
                       String familyName, boolean isG1User, boolean isDasherUser, String obfuscatedGaiaId, String avatarUrl, int unicornStatus) {
        this.isMetadataAvailable = isMetadataAvailable;
        this.displayName = displayName;
        this.accountName = accountName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.isG1User = isG1User;
        this.isDasherUser = isDasherUser;
        this.obfuscatedGaiaId = obfuscatedGaiaId;
        this.avatarUrl = avatarUrl;
        this.unicornStatus = unicornStatus;
    }
}
