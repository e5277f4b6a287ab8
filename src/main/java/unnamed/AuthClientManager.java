package unnamed;

/** The one manager shared by every auth API of the process. */
public final class AuthClientManager {
  private static final AuthClientManager INSTANCE = new AuthClientManager();

  private AuthClientManager() {
  }

  public static AuthClientManager getInstance() {
    return INSTANCE;
  }
}
