package unnamed;

/** A handle to a keyset in clear. */
public final class KeysetContainer {
  public final KeysetProto keyset;

  public KeysetContainer(KeysetProto keyset) {
    this.keyset = keyset;
  }
}
