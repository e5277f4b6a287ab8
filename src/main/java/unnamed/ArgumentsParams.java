/*
 * Groups an ability id, trigger id, serial number and a catalog-screen flag, and compares and
 * hashes on all four. The full constructor stores its arguments without null checks, and equals
 * and hashCode dereference the three strings, so those must be set before either is called.
 */
package unnamed;

public final class ArgumentsParams {

    public String ability;

    public String triggerEventUuid;

    /**
     * Private, unlike the other fields, so outside code reaches it only through the constructor
     * and through equals, hashCode and toString.
     */
    private String serialNumber;

    public boolean isFromCatalogScreen;

    public ArgumentsParams() {}

    public ArgumentsParams(String ability, String triggerEventUuid, String serialNumber, boolean isFromCatalogScreen) {
        this.ability = ability;
        this.triggerEventUuid = triggerEventUuid;
        this.serialNumber = serialNumber;
        this.isFromCatalogScreen = isFromCatalogScreen;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ArgumentsParams) {
            ArgumentsParams that = (ArgumentsParams) o;
            return ability.equals(that.ability)
                    && triggerEventUuid.equals(that.triggerEventUuid)
                    && serialNumber.equals(that.serialNumber)
                    && isFromCatalogScreen == that.isFromCatalogScreen;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= ability.hashCode();
        h *= 1000003;
        h ^= triggerEventUuid.hashCode();
        h *= 1000003;
        h ^= serialNumber.hashCode();
        h *= 1000003;
        // The flag contributes 1231 when true and 1237 when false, the same constants
        // Boolean.hashCode uses.
        h ^= isFromCatalogScreen ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "Arguments{ability=" + ability
                + ", triggerEventUuid=" + triggerEventUuid
                + ", serialNumber=" + serialNumber
                + ", isFromCatalogScreen=" + isFromCatalogScreen
                + "}";
    }
}
