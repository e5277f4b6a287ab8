/*
 * Handles an account lookup response by passing the first returned user, together with the stored
 * credential, request and callback, to AuthService.updateAccountInfo. Both lookup failures and an
 * empty result go to the wrapped callback, not to the responder.
 */
package unnamed;

import java.util.List;

final class FetchUsersCallback implements ApiCallback {
    final AuthResponder responder;
    final AuthService authService;
    final AccountInfoRequest request;
    final AccessToken credential;
    final ApiCallback callback;

    public FetchUsersCallback(AuthService authService, ApiCallback callback, AuthResponder responder, AccessToken credential, AccountInfoRequest request) {
        this.authService = authService;
        this.callback = callback;
        this.responder = responder;
        this.credential = credential;
        this.request = request;
    }

    @Override
    public final void onFailure(String s) {
        callback.onFailure(s);
    }

    @Override
    public final void onSuccess(Object o) {
        List<UserInfo> list = ((AccountInfoResponse) o).getUsers();
        // A null or empty user list ends the flow with the message "No users", and the update is
        // never sent.
        if (list != null && !list.isEmpty()) {
            authService.updateAccountInfo(responder, credential, list.get(0), request, callback);
            return;
        }
        callback.onFailure("No users");
    }
}
