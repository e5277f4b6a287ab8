/*
 * Pairs two FirmwareInfo2 records, one for the vendor and one for the tag, each starting as an
 * empty default instance. It exposes them through getters and setters and copies them in clone,
 * but provides no map form or path.
 */
package unnamed;

import java.util.Map;

public final class FirmwareData extends CloudModel {
    private FirmwareInfo2 vendorData = new FirmwareInfo2();
    private FirmwareInfo2 tagData = new FirmwareInfo2();
    public static final String TAG = FirmwareData.class.getSimpleName();

    @Override
    public FirmwareData clone() {
        FirmwareData fd = new FirmwareData();
        // If a field was set to null, the copy keeps its freshly constructed default rather than
        // null.
        if (this.tagData != null) {
            fd.tagData = this.tagData.clone();
        }
        if (this.vendorData != null) {
            fd.vendorData = this.vendorData.clone();
        }
        return fd;
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        return null;
    }

    @Override
    public void fetch() {
    }

    @Override
    public String getPath() {
        return null;
    }

    public FirmwareInfo2 getTagData() {
        return tagData;
    }

    public FirmwareInfo2 getVendorData() {
        return vendorData;
    }

    public void setTagData(FirmwareInfo2 tagData) {
        this.tagData = tagData;
    }

    public void setVendorData(FirmwareInfo2 vendorData) {
        this.vendorData = vendorData;
    }
}
