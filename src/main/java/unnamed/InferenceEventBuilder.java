/*
 * Collects eight inference values and, once all are present, build() hands them to GearInfo in
 * declaration order. The setters return void, so calls cannot be chained. Each of the six string
 * setters throws NullPointerException on null, and the two int setters box their argument. Any
 * property whose setter never ran stays null and makes build() throw.
 */
package unnamed;

public final class InferenceEventBuilder {
    private String obfuscatedId;
    private String vendorId;
    private String productId;
    private String skuId;
    private String hardwareVersion;
    private String firmwareVersion;
    /**
     * Boxed so that unset is null and stays distinct from 0.
     */
    private Integer durationMs;
    private Integer inferenceEvent;

    public final void setObfuscatedId(String obfuscatedId) {
        if (obfuscatedId == null) {
            throw new NullPointerException("Null obfuscatedId");
        }
        this.obfuscatedId = obfuscatedId;
    }

    public final void setVendorId(String vendorId) {
        if (vendorId == null) {
            throw new NullPointerException("Null vendorId");
        }
        this.vendorId = vendorId;
    }

    public final void setProductId(String productId) {
        if (productId == null) {
            throw new NullPointerException("Null productId");
        }
        this.productId = productId;
    }

    /**
     * Unlike the device and module builders here, this one also requires skuId, so callers copying
     * device fields must add it.
     */
    public final void setSkuId(String skuId) {
        if (skuId == null) {
            throw new NullPointerException("Null skuId");
        }
        this.skuId = skuId;
    }

    public final void setHardwareVersion(String hardwareVersion) {
        if (hardwareVersion == null) {
            throw new NullPointerException("Null hardwareVersion");
        }
        this.hardwareVersion = hardwareVersion;
    }

    public final void setFirmwareVersion(String firmwareVersion) {
        if (firmwareVersion == null) {
            throw new NullPointerException("Null firmwareVersion");
        }
        this.firmwareVersion = firmwareVersion;
    }

    public final void setDurationMs(int durationMs) {
        this.durationMs = durationMs;
    }

    /**
     * Stored as an int code with no range check.
     */
    public final void setInferenceEvent(int inferenceEvent) {
        this.inferenceEvent = inferenceEvent;
    }

    // Throws when any required property was never set, naming all missing ones.
    public final InferenceEvent2 build() {
        // Eight non-null checks; a single missing value falls through to the error report.
        if (obfuscatedId != null && vendorId != null && productId != null && skuId != null
                && hardwareVersion != null && firmwareVersion != null && durationMs != null
                && inferenceEvent != null) {
            return new GearInfo(obfuscatedId, vendorId, productId, skuId, hardwareVersion,
                    firmwareVersion, durationMs, inferenceEvent);
        }
        // Missing names are appended in declaration order with leading spaces; for example, unset
        // skuId and durationMs gives "Missing required properties: skuId durationMs".
        StringBuilder missing = new StringBuilder();
        if (obfuscatedId == null) {
            missing.append(" obfuscatedId");
        }
        if (vendorId == null) {
            missing.append(" vendorId");
        }
        if (productId == null) {
            missing.append(" productId");
        }
        if (skuId == null) {
            missing.append(" skuId");
        }
        if (hardwareVersion == null) {
            missing.append(" hardwareVersion");
        }
        if (firmwareVersion == null) {
            missing.append(" firmwareVersion");
        }
        if (durationMs == null) {
            missing.append(" durationMs");
        }
        if (inferenceEvent == null) {
            missing.append(" inferenceEvent");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
