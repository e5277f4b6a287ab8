/*
 * Handles the outcome of an access-token request. On success it starts an email-link sign-in built
 * from the credential and the token's ID token. On failure it maps the error code to a Status.
 * Either way the same responder is told the result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Once a token is available, links the email link credential to its user. */
final class EmailLinkOperation implements ApiCallback {
  final AuthService authService;
  final EmailLinkCredential credential;
  final AuthResponder responder;

  public EmailLinkOperation(AuthService authService, EmailLinkCredential credential, AuthResponder responder) {
    this.authService = authService;
    this.credential = credential;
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
    authService.signInWithEmailLink(new EmailLinkSignInRequest(credential, token.idToken), responder);
  }
}
