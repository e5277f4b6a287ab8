package unnamed;

import java.util.List;

/** The answer to getAccountInfo: the users of the ID token. */
public final class AccountInfoResponse {
  public List<UserInfo> users;

  public List<UserInfo> getUsers() {
    return users;
  }
}
