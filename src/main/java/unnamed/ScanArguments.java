/*
 * Value holder for a scan screen's ids, entry flag, last known garments and auto-start flag, with
 * field-by-field equals, a matching hash and toString.
 */
package unnamed;

import java.util.List;

public final class ScanArguments {
  public String vendorId;
  public String productId;
  public boolean isFromSysMenu;
  public List<CompanionDevice> lastKnownGarments;
  public boolean startScan;

  public ScanArguments(
      String vendorId,
      String productId,
      boolean isFromSysMenu,
      List<CompanionDevice> lastKnownGarments,
      boolean startScan) {
    this.vendorId = vendorId;
    this.productId = productId;
    this.isFromSysMenu = isFromSysMenu;
    // Rejecting null here lets equals and hashCode use the list without a check; the no-arg
    // constructor still leaves it null.
    if (lastKnownGarments == null) {
      throw new NullPointerException("Null lastKnownGarments");
    }
    this.lastKnownGarments = lastKnownGarments;
    this.startScan = startScan;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof ScanArguments) {
      ScanArguments o = (ScanArguments) other;
      // Ids compare null-safely, booleans by value, and the garment list by its own equals, which
      // for a List means the same elements in the same order.
      return (this.vendorId == null ? o.vendorId == null : this.vendorId.equals(o.vendorId))
          && (this.productId == null ? o.productId == null : this.productId.equals(o.productId))
          && this.isFromSysMenu == o.isFromSysMenu
          && this.lastKnownGarments.equals(o.lastKnownGarments)
          && this.startScan == o.startScan;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    hash *= 1000003;
    hash ^= this.vendorId == null ? 0 : this.vendorId.hashCode();
    hash *= 1000003;
    hash ^= this.productId == null ? 0 : this.productId.hashCode();
    hash *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    hash ^= this.isFromSysMenu ? 1231 : 1237;
    hash *= 1000003;
    hash ^= this.lastKnownGarments.hashCode();
    hash *= 1000003;
    hash ^= this.startScan ? 1231 : 1237;
    return hash;
  }

  @Override
  public final String toString() {
    String vendorId = this.vendorId;
    String productId = this.productId;
    boolean isFromSysMenu = this.isFromSysMenu;
    String garments = String.valueOf(this.lastKnownGarments);
    boolean startScan = this.startScan;
    // 79 covers the 69 literal characters plus 10 for the two booleans, each printed as up to five
    // letters, as in Arguments{vid=a, pid=b, isFromSysMenu=false, lastKnownGarments=[],
    // startScan=true}.
    return new StringBuilder(
            String.valueOf(vendorId).length()
                + 79
                + String.valueOf(productId).length()
                + String.valueOf(garments).length())
        .append("Arguments{vid=")
        .append(vendorId)
        .append(", pid=")
        .append(productId)
        .append(", isFromSysMenu=")
        .append(isFromSysMenu)
        .append(", lastKnownGarments=")
        .append(garments)
        .append(", startScan=")
        .append(startScan)
        .append("}")
        .toString();
  }

  public ScanArguments() {}
}
