/*
 * Read-only inference record: device identity strings, a SKU, hardware and firmware versions, a
 * duration and an int inference event code, all with Gson key names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class InferenceEvent2 {
    @SerializedName("obfuscated_id")
    public abstract String obfuscatedId();

    @SerializedName("vendor_id")
    public abstract String vendorId();

    @SerializedName("product_id")
    public abstract String productId();

    @SerializedName("sku_id")
    public abstract String skuId();

    @SerializedName("hardware_version")
    public abstract String hardwareVersion();

    @SerializedName("firmware_version")
    public abstract String firmwareVersion();

    @SerializedName("duration_ms")
    public abstract int durationMs();

    @SerializedName("inference_event")
    public abstract int inferenceEvent();

    /**
     * Returns an empty builder, so all eight properties must be set before build().
     */
    public static InferenceEventBuilder builder() {
        return new InferenceEventBuilder();
    }
}
