/*
 * Mutable holder for the link dialog's setup flag and its vendor and product ids, with
 * field-by-field equality, hashing and a readable string. The fields are public and can be
 * reassigned, so an instance whose fields change after it is used as a hash key will no longer be
 * found.
 */
package unnamed;

/**
 * Arguments passed to {@link LinkDialogViewModel}.
 */
public final class JacketArgs {
  /** Whether the user is setting up a new jacket. */
  public boolean settingUpNewJacket;
  // Vendor ID
  public String vendorId;
  // Vendor Product ID
  public String productId;

  public JacketArgs() {
  }

  public JacketArgs(boolean settingUpNewJacket, String vendorId, String productId) {
    this.settingUpNewJacket = settingUpNewJacket;
    this.vendorId = vendorId;
    this.productId = productId;
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(o instanceof JacketArgs) {
      JacketArgs that = (JacketArgs)o;
      // Either id may be null, and two nulls count as equal.
      return this.settingUpNewJacket == that.settingUpNewJacket
          && (this.vendorId == null ? (that.vendorId == null) : this.vendorId.equals(that.vendorId))
          && (this.productId == null ? (that.productId == null) : this.productId.equals(that.productId));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is XORed in and the result is multiplied by 1000003. The flag adds 1231 for true
    // and 1237 for false, as Boolean.hashCode does, and a null id adds 0.
    int result = 1000003;
    int y = this.settingUpNewJacket ? 1231 : 1237;
    result ^= y;
    result *= 1000003;
    result ^= this.vendorId == null ? 0 : this.vendorId.hashCode();
    result *= 1000003;
    result ^= this.productId == null ? 0 : this.productId.hashCode();
    return result;
  }

  @Override
  public String toString() {
    boolean y = this.settingUpNewJacket;
    String vid = this.vendorId;
    String pid = this.productId;
    // 49 is the fixed text (44 characters) plus up to five characters for "false". A null id
    // prints as "null" and its length is counted the same way.
    return new StringBuilder(49 + String.valueOf(vid).length() + String.valueOf(pid).length())
        .append("Arguments{")
        .append("isSettingUpNewJacket=").append(y).append(", ")
        .append("vid=").append(vid).append(", ")
        .append("pid=").append(pid)
        .append("}")
        .toString();
  }
}
