/*
 * Event pairing the granted and denied permission lists; equals, hashCode and toString read both
 * lists, and which list sits in which field matters.
 */
package unnamed;

import java.util.List;

/**
 Holds the permissions that were granted and denied.
 */

public final class PermissionsResultEvent {

  public List permissionsGranted;
  public List permissionsDenied;

  public PermissionsResultEvent() {}

  public PermissionsResultEvent(List<String> permissionsGranted, List<String> permissionsDenied) {
    this.permissionsGranted = permissionsGranted;
    this.permissionsDenied = permissionsDenied;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PermissionsResultEvent) {
      PermissionsResultEvent other = (PermissionsResultEvent) o;
      // Both lists must be non-null here, and element order counts under List.equals.
      if (permissionsGranted.equals(other.permissionsGranted)
          && permissionsDenied.equals(other.permissionsDenied)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplication binds before XOR, giving ((granted ^ 1000003) * 1000003) ^ denied with int
    // overflow wrapping; swapping the two lists usually changes the hash.
    return (permissionsGranted.hashCode() ^ 0xf4243) * 1000003 ^ permissionsDenied.hashCode();
  }

  @Override
  public String toString() {
    return "JacquardPermissionsResultEvent{" +
            "permissionsGranted=" + permissionsGranted +
            ", permissionsDenied=" + permissionsDenied +
            '}';
  }
}
