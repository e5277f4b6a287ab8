package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The body of /setAccountInfo: the user's ID token, the values to set and the attributes and providers to delete. */
public final class AccountInfoRequest {
  public String idToken;
  public String email;
  public String password;
  public String displayName;
  public String photoUrl;
  public final List<String> deleteAttribute = new ArrayList<>();
  public final DeleteProvider deleteProvider = new DeleteProvider();

  /** The providers to unlink. */
  public static final class DeleteProvider {
    public final List<String> providerIds = new ArrayList<>();
  }

  public void setIdToken(String idToken) {
    this.idToken = idToken;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  /** Whether the attribute (EMAIL, DISPLAY_NAME, PHOTO_URL) is deleted. */
  public boolean isDeleted(String attribute) {
    return deleteAttribute.contains(attribute);
  }
}
