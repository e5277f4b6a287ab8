package unnamed;

/** The prefixes that mark what a key made. */
public final class KeyPrefixes {
  /** A key of prefix type RAW marks nothing. */
  public static final byte[] RAW = new byte[0];

  /** The length of a TINK or LEGACY prefix: one version byte and the key id. */
  public static final int NON_RAW_PREFIX_SIZE = 5;

  private KeyPrefixes() {
  }
}
