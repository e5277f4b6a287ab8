/*
 * Read-only module record: a module id, a firmware version, identity strings and a duration, each
 * with a Gson key name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class ModuleInfo3 {
    @SerializedName("module_id")
    public abstract String moduleId();

    @SerializedName("firmware_version")
    public abstract String firmwareVersion();

    @SerializedName("obfuscated_id")
    public abstract String obfuscatedId();

    @SerializedName("vendor_id")
    public abstract String vendorId();

    @SerializedName("product_id")
    public abstract String productId();

    @SerializedName("duration_ms")
    public abstract int durationMs();

    /**
     * Returns an empty builder, so all six properties must be set before build().
     */
    public static ModuleInfoBuilder builder() {
        return new ModuleInfoBuilder();
    }

}
