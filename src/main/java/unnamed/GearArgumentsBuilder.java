/*
 * Collects the three gear ids and validates them in build. Each setter rejects null at once, so
 * build only catches ids that were never set.
 */
package unnamed;

public final class GearArgumentsBuilder {
    private String vid;
    private String pid;
    private String skuId;

    public GearArgumentsBuilder() {
    }

    public final GearArguments2 build() {
        // Each missing name is appended with a leading space. With only vid set, str becomes " pid
        // skuId" and the message reads "Missing required properties: pid skuId". An empty string
        // is not null, so it passes.
        String str = vid == null ? " vid" : "";
        if (pid == null) {
            str = str + " pid";
        }
        if (skuId == null) {
            str = str + " skuId";
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + str);
        }
        return new GearArguments2(vid, pid, skuId);
    }

    public final void setPid(String pid) {
        if (pid == null) {
            throw new NullPointerException("Null pid");
        }
        this.pid = pid;
    }

    public final void setSkuId(String skuId) {
        if (skuId == null) {
            throw new NullPointerException("Null skuId");
        }
        this.skuId = skuId;
    }

    public final void setVid(String vid) {
        if (vid == null) {
            throw new NullPointerException("Null vid");
        }
        this.vid = vid;
    }
}
