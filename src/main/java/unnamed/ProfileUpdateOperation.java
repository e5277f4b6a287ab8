package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Once a token is available, sends the profile change as an account update: a removal deletes the
 * attribute, a new value sets it.
 */
final class ProfileUpdateOperation implements ApiCallback {
  final AuthService authService;
  final ProfileChange change;
  final AuthResponder responder;

  public ProfileUpdateOperation(AuthService authService, ProfileChange change, AuthResponder responder) {
    this.authService = authService;
    this.change = change;
    this.responder = responder;
  }

  @Override
  public final void onFailure(String s) {
    Status status = StatusMapper.fromErrorCode(s);
    responder.onFailure(status);
  }

  @Override
  public final void onSuccess(Object o) {
    AccessToken token = (AccessToken) o;
    AccountInfoRequest request = new AccountInfoRequest();
    request.setIdToken(token.idToken);
    if (change.removeDisplayName) {
      request.deleteAttribute.add("DISPLAY_NAME");
    } else {
      request.displayName = change.displayName;
    }
    if (change.removePhotoUrl) {
      request.deleteAttribute.add("PHOTO_URL");
    } else {
      request.photoUrl = change.photoUrl;
    }
    authService.setAccountInfo(responder, token, request, this);
  }
}
