package unnamed;

/** The templates of the keys that the app makes. */
public final class CryptoKeyTemplates {
  /** A hybrid (EC P-256, HKDF-SHA256, AES-128-GCM) private key whose output carries the key's prefix (TINK, number 1). */
  public static final KeyTemplateProto DEFAULT;

  static {
    MessageBuilder<KeyTemplateProto> builder = KeyTemplateProto.DEFAULT_INSTANCE.toBuilder();
    builder.mutate();
    builder.instance().typeUrl = CryptoConfig.PRIVATE_KEY_TYPE_URL;
    builder.instance().outputPrefixType = 1;
    DEFAULT = builder.build();
  }

  private CryptoKeyTemplates() {
  }
}
