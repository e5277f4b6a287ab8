package unnamed;

/** Holds the app's keyset, read or made once by KeystoreKeysetManagerBuilder. */
public final class KeystoreKeysetManager {
  private final KeysetContainer keysetHandle;

  KeystoreKeysetManager(KeysetContainer keysetHandle) {
    this.keysetHandle = keysetHandle;
  }

  public KeysetContainer getKeysetHandle() {
    return keysetHandle;
  }
}
