package unnamed;

import java.util.Arrays;

/** A key prefix as a map key: equal when the bytes are. */
public final class IdentifierKey {
  private final byte[] identifier;

  public IdentifierKey(byte[] identifier) {
    this.identifier = identifier.clone();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof IdentifierKey && Arrays.equals(identifier, ((IdentifierKey) other).identifier);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(identifier);
  }
}
