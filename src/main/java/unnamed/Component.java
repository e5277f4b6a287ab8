/*
 * Describes one piece of attached hardware by its ids, names, firmware revisions and a detach
 * count. The main constructor rejects a null serialNumber, gearId, vendorName, modelName or sku,
 * while the revisions may be null. The label methods format numeric ids for display. Equality and
 * hashing cover every field except detachCount, and ordering sorts by names, revision and serial
 * number.
 */
package unnamed;

import java.util.Locale;

public final class Component implements Comparable<Component> {

    /**
     * Set by other code: NotificationHandler compares it with an attach notification's component
     * id, and ComponentsSubscriber keys devicesBySlot by it.
     */
    public int detachCount;

    public int vendorId;

    public int productId;

    public String serialNumber;

    public String gearId;

    public String vendorName;

    public String modelName;

    public String sku;

    public FirmwareVersion revision;

    public int hardwareVersion;

    /**
     * Though private, it is still part of equals, hashCode and toString.
     */
    private FirmwareVersion bootLoaderRevision;

    public Component(int vendorId, int productId, String serialNumber, String gearId, String vendorName,
            String modelName, String sku, FirmwareVersion revision, int hardwareVersion,
            FirmwareVersion bootLoaderRevision) {
        this.vendorId = vendorId;
        this.productId = productId;
        if (serialNumber == null) {
            throw new NullPointerException("Null serialNumber");
        }
        this.serialNumber = serialNumber;
        if (gearId == null) {
            throw new NullPointerException("Null gearId");
        }
        this.gearId = gearId;
        if (vendorName == null) {
            throw new NullPointerException("Null vendorName");
        }
        this.vendorName = vendorName;
        if (modelName == null) {
            throw new NullPointerException("Null modelName");
        }
        this.modelName = modelName;
        if (sku == null) {
            throw new NullPointerException("Null sku");
        }
        this.sku = sku;
        this.revision = revision;
        this.hardwareVersion = hardwareVersion;
        this.bootLoaderRevision = bootLoaderRevision;
    }

    // Formats a non-zero id as dash-separated hex bytes, else takes the first word of the name.
    private static String formatId(int id, String name) {
        String label;
        if (id != 0) {
            // For id 0x0A0B0C0D this gives "0a-0b-0c-0d". Masking with 255 keeps each byte
            // positive, so a negative id such as 0xFF000000 gives "ff-00-00-00".
            label = String.format(
                    Locale.US,
                    "%02x-%02x-%02x-%02x",
                    (id >> 24) & 255,
                    (id >> 16) & 255,
                    (id >> 8) & 255,
                    id & 255
            );
        } else {
            label = name;
        }

        // Hex labels contain no whitespace and pass through whole. A name like "Model Two X"
        // becomes "Model", and a name that starts with whitespace yields an empty string.
        return label.split("\\s+")[0];
    }

    public final String productLabel() {
        return formatId(this.productId, this.modelName);
    }

    public final String vendorLabel() {
        return formatId(this.vendorId, this.vendorName);
    }

    /**
     * True only when both names match exactly, including case.
     */
    public final boolean isGoogleTag() {
        boolean result;
        if ("Google Inc.".equals(this.vendorName) && "Tag".equals(this.modelName)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Returns true when detachCount is zero and false for any other value.
     */
    public final boolean isDetached() {
        boolean result;
        if (this.detachCount == 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int compareTo(Component other) {
        int compared = this.vendorName.compareTo(other.vendorName);
        if (compared == 0) {
            compared = this.modelName.compareTo(other.modelName);
        }

        if (compared == 0) {
            compared = this.revision.compareTo(other.revision);
        }

        int result;
        if (compared != 0) {
            result = compared;
        } else {
            result = this.serialNumber.compareTo(other.serialNumber);
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof Component) {
                Component other = (Component) o;
                boolean same;
                if (this.vendorId == other.vendorId && this.productId == other.productId && this.serialNumber.equals(other.serialNumber) && this.gearId.equals(other.gearId) && this.vendorName.equals(other.vendorName) && this.modelName.equals(other.modelName) && this.sku.equals(other.sku) && this.revision.equals(other.revision) && this.hardwareVersion == other.hardwareVersion && this.bootLoaderRevision.equals(other.bootLoaderRevision)) {
                    same = true;
                } else {
                    same = false;
                }

                if (same) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in the same order, XOR-ing each into the running value
        // and multiplying by 1000003. Equal components therefore share a hash, and int overflow
        // simply wraps.
        return (((((((((this.vendorId ^ 1000003) * 1000003 ^ this.productId) * 1000003
                ^ this.serialNumber.hashCode()) * 1000003 ^ this.gearId.hashCode()) * 1000003
                ^ this.vendorName.hashCode()) * 1000003 ^ this.modelName.hashCode()) * 1000003
                ^ this.sku.hashCode()) * 1000003 ^ this.revision.hashCode()) * 1000003
                ^ this.hardwareVersion) * 1000003 ^ this.bootLoaderRevision.hashCode();
    }

    @Override
    public String toString() {
        int vendorId = this.vendorId;
        int productId = this.productId;
        String serialNumber = this.serialNumber;
        String gearId = this.gearId;
        String vendorName = this.vendorName;
        String modelName = this.modelName;
        String sku = this.sku;
        String revision = String.valueOf(this.revision);
        int hardwareVersion = this.hardwareVersion;
        String bootLoaderRevision = String.valueOf(this.bootLoaderRevision);
        // Presizes the builder from the fixed label text plus the variable string lengths. A null
        // revision appears as "null" through String.valueOf.
        StringBuilder sb = new StringBuilder(170 + serialNumber.length() + gearId.length() + vendorName.length() + modelName.length() + sku.length() + revision.length() + bootLoaderRevision.length());
        sb.append("Component{vendorId=");
        sb.append(vendorId);
        sb.append(", productId=");
        sb.append(productId);
        sb.append(", serialNumber=");
        sb.append(serialNumber);
        sb.append(", gearId=");
        sb.append(gearId);
        sb.append(", vendorName=");
        sb.append(vendorName);
        sb.append(", modelName=");
        sb.append(modelName);
        sb.append(", sku=");
        sb.append(sku);
        sb.append(", revision=");
        sb.append(revision);
        sb.append(", hardwareVersion=");
        sb.append(hardwareVersion);
        sb.append(", bootLoaderRevision=");
        sb.append(bootLoaderRevision);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Leaves every field at its default, including null strings, without the checks of the main
     * constructor.
     */
    public Component() {
        super();
    }
}
