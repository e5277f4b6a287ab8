package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The answer to createAuthUri: whether the identifier is registered and the providers it can sign in with. */
public final class CreateAuthUriResponse {
  public boolean registered;
  public List<String> allProviders = new ArrayList<>();
}
