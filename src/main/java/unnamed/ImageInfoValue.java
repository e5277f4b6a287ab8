/*
 * Immutable ImageInfo2 holding a firmware image's status, three version thresholds, download
 * location, vendor, product and optional module identifiers, and a downgrade flag. The constructor
 * rejects null for every reference field except mid. equals, hashCode and toString cover all nine
 * fields, with mid compared null-safely, so two instances built from the same values behave as the
 * same map key.
 */
package unnamed;

import java.net.URI;

class ImageInfoValue extends ImageInfo2 {
  private final String dfuStatus;
  private final FirmwareVersion minUjtRevision;
  private final FirmwareVersion minMandatoryRevision;
  private final FirmwareVersion version;
  /**
   * Built from a normalized download URL in CloudImageClient.toImageInfo.
   */
  private final URI imageLocation;
  private final String vid;
  private final String pid;
  private final String mid;
  private final boolean forceDowngrade;

    /**
     * Checks run in parameter order, so when several arguments are null the exception names the
     * first one, for example dfuStatus before pid.
     */
    public ImageInfoValue(String dfuStatus, FirmwareVersion minUjtRevision, FirmwareVersion minMandatoryRevision, FirmwareVersion version, URI imageLocation, String vid, String pid, String mid, boolean forceDowngrade) {
        if (dfuStatus == null) {
            throw new NullPointerException("Null dfuStatus");
        }
        this.dfuStatus = dfuStatus;
        if (minUjtRevision == null) {
            throw new NullPointerException("Null minUjtRevision");
        }
        this.minUjtRevision = minUjtRevision;
        if (minMandatoryRevision == null) {
            throw new NullPointerException("Null minMandatoryRevision");
        }
        this.minMandatoryRevision = minMandatoryRevision;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
        if (imageLocation == null) {
            throw new NullPointerException("Null imageLocation");
        }
        this.imageLocation = imageLocation;
        if (vid == null) {
            throw new NullPointerException("Null vid");
        }
        this.vid = vid;
        if (pid == null) {
            throw new NullPointerException("Null pid");
        }
        this.pid = pid;
        // mid may be null; equals, hashCode and toString each handle that case.
        this.mid = mid;
        this.forceDowngrade = forceDowngrade;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ImageInfo2 through its accessors, not only against ImageInfoValue
        // instances.
        if (o instanceof ImageInfo2) {
            ImageInfo2 imageInfo = (ImageInfo2) o;
            boolean fieldsMatch = this.dfuStatus.equals(imageInfo.dfuStatus()) && this.minUjtRevision.equals(imageInfo.minUjtRevision()) && this.minMandatoryRevision.equals(imageInfo.minMandatoryRevision()) && this.version.equals(imageInfo.version()) && this.imageLocation.equals(imageInfo.imageLocation()) && this.vid.equals(imageInfo.vid()) && this.pid.equals(imageInfo.pid());
            if (fieldsMatch) {
                String mid = this.mid;
                // Null-safe mid comparison: two null mids match, but a null and a non-null mid do
                // not.
                if (mid == null ? imageInfo.mid() == null : mid.equals(imageInfo.mid())) {
                    if (this.forceDowngrade == imageInfo.forceDowngrade()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step xors in a field hash and then multiplies by 1000003, so field order affects
        // the result; int overflow simply wraps around.
        int hashCode = (((((((((((((this.dfuStatus.hashCode() ^ 1000003) * 1000003) ^ this.minUjtRevision.hashCode()) * 1000003) ^ this.minMandatoryRevision.hashCode()) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.imageLocation.hashCode()) * 1000003) ^ this.vid.hashCode()) * 1000003) ^ this.pid.hashCode()) * 1000003;
        String mid = this.mid;
        // A null mid contributes 0; forceDowngrade adds 1231 when true and 1237 when false, the
        // same values Boolean.hashCode uses.
        return (((hashCode ^ (mid == null ? 0 : mid.hashCode())) * 1000003) ^ (true != this.forceDowngrade ? 1237 : 1231));
    }

    @Override
    public String toString() {
        String dfuStatus = this.dfuStatus;
        String minUjtText = String.valueOf(this.minUjtRevision);
        String minMandatoryText = String.valueOf(this.minMandatoryRevision);
        String versionText = String.valueOf(this.version);
        String locationText = String.valueOf(this.imageLocation);
        String vid = this.vid;
        String pid = this.pid;
        String mid = this.mid;
        boolean forceDowngrade = this.forceDowngrade;
        String dfuStatusText = String.valueOf(dfuStatus);
        // The capacity counts the fixed labels plus each field's text; a null mid is counted as
        // the four characters of null, which is also what append prints.
        StringBuilder sb = new StringBuilder(dfuStatusText.length() + 127 + minUjtText.length() + minMandatoryText.length() + versionText.length() + locationText.length() + vid.length() + pid.length() + String.valueOf(mid).length());
        sb.append("ImageInfo{dfuStatus=");
        sb.append(dfuStatus);
        sb.append(", minUjtRevision=");
        sb.append(minUjtText);
        sb.append(", minMandatoryRevision=");
        sb.append(minMandatoryText);
        sb.append(", version=");
        sb.append(versionText);
        sb.append(", imageLocation=");
        sb.append(locationText);
        sb.append(", vid=");
        sb.append(vid);
        sb.append(", pid=");
        sb.append(pid);
        sb.append(", mid=");
        sb.append(mid);
        sb.append(", forceDowngrade=");
        sb.append(forceDowngrade);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String dfuStatus() {
        return this.dfuStatus;
    }

    @Override
    public boolean forceDowngrade() {
        return this.forceDowngrade;
    }

    @Override
    public URI imageLocation() {
        return this.imageLocation;
    }

    @Override
    public String mid() {
        return this.mid;
    }

    @Override
    public FirmwareVersion minMandatoryRevision() {
        return this.minMandatoryRevision;
    }

    @Override
    public FirmwareVersion minUjtRevision() {
        return this.minUjtRevision;
    }

    @Override
    public String pid() {
        return this.pid;
    }

    @Override
    public FirmwareVersion version() {
        return this.version;
    }

    @Override
    public String vid() {
        return this.vid;
    }
}
