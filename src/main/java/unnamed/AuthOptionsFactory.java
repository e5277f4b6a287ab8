package unnamed;

/** Makes the options of the internal auth API. */
public final class AuthOptionsFactory {
  private AuthOptionsFactory() {
  }

  /** The options for apiKey, which must not be empty. */
  public static FirebaseAuthOptions forApiKey(String apiKey) {
    return new FirebaseAuthOptions(apiKey);
  }
}
