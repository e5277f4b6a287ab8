/*
 * Immutable UpdateData: upgradeType and revision must be non-null, while imageInfo may be null.
 * equals, hashCode and toString all handle that null.
 */
package unnamed;

final class UpdateDataValue extends UpdateData {
  private final ImageInfo imageInfo;
  private final FirmwareVersion revision;
  private final String upgradeType;

  public UpdateDataValue(String upgradeType, FirmwareVersion revision, ImageInfo imageInfo) {
    // Checks run in constructor order, so with both null the message names upgradeType.
    if (upgradeType == null) {
      throw new NullPointerException("Null upgradeType");
    }
    this.upgradeType = upgradeType;
    if (revision == null) {
      throw new NullPointerException("Null revision");
    }
    this.revision = revision;
    this.imageInfo = imageInfo;
  }

  /**
   * Accepts any UpdateData, not only this class, and compares field by field; two null imageInfo
   * values count as equal.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof UpdateData) {
      UpdateData updateData = (UpdateData) obj;
      return this.upgradeType.equals(updateData.upgradeType()) && this.revision.equals(updateData
          .revision()) && (this.imageInfo == null ? updateData.imageInfo() == null : this.imageInfo
          .equals(updateData.imageInfo()));
    }
    return false;
  }

  public int hashCode() {
    // upgradeType is folded in first with the 1000003 multiplier, then revision, then imageInfo is
    // xored in, and a null imageInfo contributes 0. Equal field values therefore give equal
    // hashes.
    int hashCode = 1000003 * (this.revision.hashCode() ^ ((this.upgradeType.hashCode() ^ 1000003)
        * 1000003));
    ImageInfo imageInfo = this.imageInfo;
    return ((imageInfo == null ? 0 : imageInfo.hashCode()) ^ hashCode);
  }

  public String toString() {
    String str = this.upgradeType;
    String valueOf = String.valueOf(this.revision);
    String valueOf2 = String.valueOf(this.imageInfo);
    // 47 is the length of the fixed text: 23 for the opening label, 11 for the revision label, 12
    // for the image label and 1 for the closing brace.
    StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 47 + String.valueOf(valueOf)
        .length() + String.valueOf(valueOf2).length());
    sb.append("UpdateData{upgradeType=");
    sb.append(str);
    sb.append(", revision=");
    sb.append(valueOf);
    sb.append(", imageInfo=");
    sb.append(valueOf2);
    sb.append("}");
    return sb.toString();
  }

  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  public FirmwareVersion revision() {
    return this.revision;
  }

  public String upgradeType() {
    return this.upgradeType;
  }
}
