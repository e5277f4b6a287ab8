/*
 * Gathers six module values, and build() creates a ModuleInfo2 once all are set; otherwise it
 * throws IllegalStateException listing each missing one. String setters throw NullPointerException
 * on null. The setters return void, so they cannot be chained.
 */
package unnamed;

public final class ModuleInfoBuilder {
    private String obfuscatedId;
    private String vendorId;
    private String productId;
    private String moduleId;
    private String firmwareVersion;
    /**
     * Boxed so that null marks never set; 0 is a valid duration.
     */
    private Integer durationMs;

    /**
     * Throws at once on null, so the error points at the caller instead of at build().
     */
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
     * Checked like the identity strings, and required for build() to succeed.
     */
    public final void setModuleId(String moduleId) {
        if (moduleId == null) {
            throw new NullPointerException("Null moduleId");
        }
        this.moduleId = moduleId;
    }

    public final void setFirmwareVersion(String firmwareVersion) {
        if (firmwareVersion == null) {
            throw new NullPointerException("Null firmwareVersion");
        }
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * Boxes the int; negative durations are stored unchanged.
     */
    public final void setDurationMs(int durationMs) {
        this.durationMs = durationMs;
    }

    // Throws when any required property was never set, naming all missing ones.
    public final ModuleInfo3 build() {
        // Six checks in declaration order; the constructor receives the same order, with moduleId
        // fourth.
        if (obfuscatedId != null && vendorId != null && productId != null && moduleId != null
                && firmwareVersion != null && durationMs != null) {
            return new ModuleInfo2(obfuscatedId, vendorId, productId, moduleId, firmwareVersion,
                    durationMs);
        }
        // For example, with moduleId and durationMs unset the message is "Missing required
        // properties: moduleId durationMs".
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
        if (moduleId == null) {
            missing.append(" moduleId");
        }
        if (firmwareVersion == null) {
            missing.append(" firmwareVersion");
        }
        if (durationMs == null) {
            missing.append(" durationMs");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
