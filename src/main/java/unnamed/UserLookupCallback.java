/*
 * Reports the stored token and the first user from an account lookup to the owning
 * AuthResultCallback's responder. Errors and an empty result go to next, which AuthResultCallback
 * sets to itself.
 */
package unnamed;

import java.util.List;

final class UserLookupCallback implements ApiCallback {
    final AuthResultCallback authResult;
    final ApiCallback next;
    final AccessToken credential;

    public UserLookupCallback(AuthResultCallback authResult, ApiCallback next, AccessToken credential, byte[] bytes) {
        this.authResult = authResult;
        this.next = next;
        this.credential = credential;
    }

    @Override
    public final void onFailure(String s) {
        next.onFailure(s);
    }

    @Override
    public final void onSuccess(Object o) {
        List<UserInfo> list = ((AccountInfoResponse) o).getUsers();
        // A null or empty user list reports "No users" to next, and the responder is not called.
        if (list == null || list.isEmpty()) {
            next.onFailure("No users");
            return;
        }
        UserInfo user = list.get(0);
        this.authResult.responder.onTokenAndUser(this.credential, user);
    }

}
