package unnamed;

/** The primitive of one key, with the prefix that marks what it made, the key's status and prefix type codes. */
public final class PrimitiveEntry {
  public final Object primitive;
  private final byte[] identifier;
  public final int status;
  public final int outputPrefixType;

  public PrimitiveEntry(Object primitive, byte[] identifier, int status, int outputPrefixType) {
    this.primitive = primitive;
    this.identifier = identifier.clone();
    this.status = status;
    this.outputPrefixType = outputPrefixType;
  }

  public byte[] getIdentifier() {
    return identifier.clone();
  }
}
