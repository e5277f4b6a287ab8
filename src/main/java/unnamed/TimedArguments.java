/*
 * Value holder for a pair screen's ids, entry flag, a DeviceSettings value and a Clock timestamp,
 * with field-by-field equals, hash and toString. PairViewModel reads the ids for analytics and
 * copies the timestamp.
 */
package unnamed;

public final class TimedArguments {
    public String vendorId;
    public String productId;
    public boolean isFromSysMenu;
    public DeviceSettings nextDelay;
    public Clock nextDelayTimestamp;

    public TimedArguments() {}

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof TimedArguments) {
            TimedArguments o = (TimedArguments) other;
            // The ids and the timestamp compare null-safely, but nextDelay is dereferenced
            // directly, so a null nextDelay on this side throws NullPointerException.
            return (this.vendorId == null ? o.vendorId == null : this.vendorId.equals(o.vendorId))
                    && (this.productId == null ? o.productId == null : this.productId.equals(o.productId))
                    && this.isFromSysMenu == o.isFromSysMenu
                    && this.nextDelay.equals(o.nextDelay)
                    && (this.nextDelayTimestamp == null ? o.nextDelayTimestamp == null : this.nextDelayTimestamp.equals(o.nextDelayTimestamp));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash *= 1000003;
        hash ^= this.vendorId == null ? 0 : this.vendorId.hashCode();
        hash *= 1000003;
        hash ^= this.productId == null ? 0 : this.productId.hashCode();
        hash *= 1000003;
        // Booleans hash to 1231 or 1237, as Boolean.hashCode does.
        hash ^= this.isFromSysMenu ? 1231 : 1237;
        hash *= 1000003;
        // The same holds here: hashCode throws when nextDelay is null, which includes a no-arg
        // instance unless the field is assigned afterwards.
        hash ^= this.nextDelay.hashCode();
        hash *= 1000003;
        hash ^= this.nextDelayTimestamp == null ? 0 : this.nextDelayTimestamp.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        String vendorId = this.vendorId;
        String productId = this.productId;
        boolean isFromSysMenu = this.isFromSysMenu;
        String nextDelay = String.valueOf(this.nextDelay);
        String nextDelayTimestamp = String.valueOf(this.nextDelayTimestamp);
        // 75 is the 70 literal characters plus 5 for a boolean printed as "false"; null values
        // print as "null".
        return (new StringBuilder(75 + String.valueOf(vendorId).length() + String.valueOf(productId).length() + String.valueOf(nextDelay).length() + String.valueOf(nextDelayTimestamp).length())).append("Arguments{vid=").append(vendorId).append(", pid=").append(productId).append(", isFromSysMenu=").append(isFromSysMenu).append(", nextDelay=").append(nextDelay).append(", nextDelayTimestamp=").append(nextDelayTimestamp).append("}").toString();
    }

    public TimedArguments(String vendorId, String productId, boolean isFromSysMenu, DeviceSettings nextDelay, Clock nextDelayTimestamp) {
        this.vendorId = vendorId;
        this.productId = productId;
        this.isFromSysMenu = isFromSysMenu;
        this.nextDelay = nextDelay;
        this.nextDelayTimestamp = nextDelayTimestamp;
    }
}
