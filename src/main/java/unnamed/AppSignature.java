package unnamed;

/** The hash of the app's package and signature that an SMS carries so the app can read its code. */
public final class AppSignature {
  public final String hash;

  public AppSignature(String hash) {
    this.hash = hash;
  }
}
