package unnamed;

/** A template of new keys: the type URL of their manager, its parameters and their output prefix type number. */
public final class KeyTemplateSpec {
  public final String typeUrl;
  public final byte[] value;
  public final int outputPrefix;

  private KeyTemplateSpec(String typeUrl, byte[] value, int outputPrefix) {
    this.typeUrl = typeUrl;
    this.value = value;
    this.outputPrefix = outputPrefix;
  }

  public static KeyTemplateSpec create(String typeUrl, byte[] value, int outputPrefix) {
    return new KeyTemplateSpec(typeUrl, value.clone(), outputPrefix);
  }
}
