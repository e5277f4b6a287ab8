/*
 * Collects the values for a DeviceInfo and checks them in build(), which passes them to
 * AutoValue_DeviceInfo in a fixed order with reason last. String setters reject null right away,
 * while the int and boolean setters box their argument. A property therefore counts as set once
 * its setter has run. reason is a public field written directly and never checked.
 */
package unnamed;

public final class DeviceInfoBuilder {
    public ConnectionEndReason reason;
    private String obfuscatedId;
    private String vendorId;
    private String productId;
    private String hardwareVersion;
    private String firmwareVersion;
    /**
     * Boxed so that null can mean never set, which build() reports; a set value of 0 is still
     * valid.
     */
    private Integer durationMs;
    private Boolean isNegotiated;

    /**
     * Rejects null with NullPointerException at once, so a bad value fails here rather than later
     * in build(); the other string setters follow the same rule.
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

    public final void setIsNegotiated(boolean isNegotiated) {
        this.isNegotiated = isNegotiated;
    }

    // Throws when any required property was never set; the reason may stay null.
    public final DeviceInfo build() {
        // With all seven checked properties present, the value is constructed; the argument order
        // differs from the field order, with reason moved to the end.
        if (obfuscatedId != null && vendorId != null && productId != null && hardwareVersion != null
                && firmwareVersion != null && durationMs != null && isNegotiated != null) {
            return new AutoValue_DeviceInfo(obfuscatedId, vendorId, productId, hardwareVersion, firmwareVersion,
                    durationMs, isNegotiated, reason);
        }
        // Each missing name is appended with a leading space, so missing durationMs and
        // isNegotiated gives "Missing required properties: durationMs isNegotiated".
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
        if (hardwareVersion == null) {
            missing.append(" hardwareVersion");
        }
        if (firmwareVersion == null) {
            missing.append(" firmwareVersion");
        }
        if (durationMs == null) {
            missing.append(" durationMs");
        }
        if (isNegotiated == null) {
            missing.append(" isNegotiated");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
