/*
 * SAVE_UBER_ACCESS_TOKEN screen action wrapping an Uber SDK AccessToken, read back through
 * accessToken(). Equality and hashing defer to AccessToken's own equals and hashCode.
 */
package unnamed;

import com.uber.sdk.core.auth.AccessToken;

final class SaveUberAccessTokenAction extends AbilityActionBase {
  private final AccessToken accessToken;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ViewState) {
      final ViewState other = (ViewState) o;
      return ScreenAction2.SAVE_UBER_ACCESS_TOKEN == other.getAction()
          && accessToken.equals(other.accessToken());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return accessToken.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(accessToken);
    // The text depends on AccessToken's own string form; capacity 32 is the 31-character prefix
    // plus '}'.
    return new StringBuilder(valueOf.length() + 32).append("Navigation{saveUberAccessToken=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public SaveUberAccessTokenAction(AccessToken accessToken) {
    super();
    this.accessToken = accessToken;
  }

  @Override
  public final ScreenAction2 getAction() {
    return ScreenAction2.SAVE_UBER_ACCESS_TOKEN;
  }

  @Override
  public final AccessToken accessToken() {
    return accessToken;
  }
}
