package unnamed;

import java.security.GeneralSecurityException;

/** Checks a keyset before primitives are made of it. */
public final class KeysetValidator {
  private KeysetValidator() {
  }

  /**
   * Every key must have data, a known status and prefix type; the primary key must be in the
   * keyset and ENABLED.
   */
  public static void validate(KeysetProto keyset) throws GeneralSecurityException {
    if (keyset.keys.isEmpty()) {
      throw new GeneralSecurityException("keyset must contain at least one key");
    }
    boolean hasPrimary = false;
    for (KeyEntry entry : keyset.keys) {
      if (entry.keyData == null) {
        throw new GeneralSecurityException(String.format("key %d has no key data", entry.keyId));
      }
      if (MainThreadPoster.outputPrefixTypeFromNumber(entry.outputPrefixType) <= 2) {
        throw new GeneralSecurityException(String.format("key %d has unknown prefix", entry.keyId));
      }
      if (MainThreadPoster.keyStatusFromNumber(entry.status) <= 2) {
        throw new GeneralSecurityException(String.format("key %d has unknown status", entry.keyId));
      }
      if (entry.keyId == keyset.primaryKeyId) {
        if (MainThreadPoster.keyStatusFromNumber(entry.status) != 3) {
          throw new GeneralSecurityException("primary key must be enabled");
        }
        hasPrimary = true;
      }
    }
    if (!hasPrimary) {
      throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
    }
  }
}
