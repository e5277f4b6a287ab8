/*
 * Describes one module of a vendor and product by its id, revision, active flag and name, and
 * compares and hashes it by all six fields.
 */
package unnamed;

public final class ModuleInfo {

    public int vendorId;

    public int productId;

    public int moduleId;

    public FirmwareVersion revision;

    public boolean isActive;

    /**
     * This field is private, unlike the others, and only equals, hashCode and toString read it
     * here.
     */
    private String moduleName;

    public ModuleInfo(int vendorId, int productId, int moduleId, FirmwareVersion revision, boolean isActive, String moduleName) {
        this.vendorId = vendorId;
        this.productId = productId;
        this.moduleId = moduleId;
        this.revision = revision;
        this.isActive = isActive;
        // A null moduleName is rejected because equals, hashCode and toString use it directly;
        // equals and hashCode also call methods on revision.
        if (moduleName == null) {
            throw new NullPointerException("Null moduleName");
        }
        this.moduleName = moduleName;
    }

    public ModuleInfo() {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ModuleInfo) {
            ModuleInfo that = (ModuleInfo) o;
            return vendorId == that.vendorId
                    && productId == that.productId
                    && moduleId == that.moduleId
                    && revision.equals(that.revision)
                    && isActive == that.isActive
                    && moduleName.equals(that.moduleName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= vendorId;
        h *= 1000003;
        h ^= productId;
        h *= 1000003;
        h ^= moduleId;
        h *= 1000003;
        h ^= revision.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= isActive ? 1231 : 1237;
        h *= 1000003;
        h ^= moduleName.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        String revisionText = String.valueOf(revision);
        // The 113 covers the fixed text, 16+12+11+11+11+13+1 = 75 characters, plus 11 for each of
        // the three ints and 5 for "false".
        return new StringBuilder(revisionText.length() + 113 + String.valueOf(moduleName).length())
                .append("Module{vendorId=").append(vendorId)
                .append(", productId=").append(productId)
                .append(", moduleId=").append(moduleId)
                .append(", revision=").append(revisionText)
                .append(", isActive=").append(isActive)
                .append(", moduleName=").append(moduleName)
                .append("}")
                .toString();
    }

}
