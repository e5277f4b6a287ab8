/*
 * After an account lookup, builds an AccountInfoRequest that deletes the provider whose id is the
 * enrollment callback's enrollmentId. It sends that request through AuthService.updateAccountInfo
 * with the first returned user, the stored credential and the next callback. Lookup errors go
 * straight to the responder through StatusMapper, while an empty result goes to next.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.List;

final class MfaUnenrollCallback implements ApiCallback {
    final MfaEnrollmentCallback enrollmentCallback;
    final ApiCallback next;
    final AccessToken credential;

    public MfaUnenrollCallback(MfaEnrollmentCallback enrollmentCallback, ApiCallback next, AccessToken credential, byte[] bytes) {
        this.enrollmentCallback = enrollmentCallback;
        this.next = next;
        this.credential = credential;
    }

    @Override
    public final void onFailure(String s) {
        Status status = StatusMapper.fromErrorCode(s);
        enrollmentCallback.responder.onFailure(status);
    }

    @Override
    public final void onSuccess(Object o) {
        List<UserInfo> list = ((AccountInfoResponse) o).getUsers();
        // A null or empty user list reports "No users." to next, and no update is sent.
        if (list == null || list.isEmpty()) {
            next.onFailure("No users.");
            return;
        }
        UserInfo user = list.get(0);
        AccountInfoRequest request = new AccountInfoRequest();
        request.setIdToken(credential.idToken);
        String str = enrollmentCallback.enrollmentId;
        // An empty id throws here, before the request is filled in or sent.
        Preconditions.checkNotEmpty(str);
        request.deleteProvider.providerIds.add(str);
        enrollmentCallback.authService.updateAccountInfo(enrollmentCallback.responder, credential, user, request, next);
    }

}
