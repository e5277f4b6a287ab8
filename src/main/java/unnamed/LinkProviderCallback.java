/*
 * Completes a provider-link flow from an account lookup response. It takes the first user and sets
 * displayName on the matching provider entry. It copies isNewUser and profileInfo onto that user
 * and reports the stored credential and the user to the responder. Failures and an empty user list
 * go to the wrapped callback.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

final class LinkProviderCallback implements ApiCallback {
    final ApiCallback callback;
    final String providerId;
    final String displayName;
    final Boolean isNewUser;
    final ProfileInfo profileInfo;
    final AuthResponder responder;
    final AccessToken credential;

    public LinkProviderCallback(ApiCallback callback, String providerId, String displayName, Boolean isNewUser, ProfileInfo profileInfo, AuthResponder responder, AccessToken credential) {
        this.callback = callback;
        this.providerId = providerId;
        this.displayName = displayName;
        this.isNewUser = isNewUser;
        this.profileInfo = profileInfo;
        this.responder = responder;
        this.credential = credential;
    }

    @Override
    public final void onFailure(String str) {
        this.callback.onFailure(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        List<UserInfo> list = ((AccountInfoResponse) obj).getUsers();
        if (list == null || list.isEmpty()) {
            this.callback.onFailure("No users.");
            return;
        }
        int i = 0;
        UserInfo user = list.get(0);
        ProviderInfoList providerInfo = user.providerInfo;
        List<ProviderInfo> list2 = providerInfo != null ? providerInfo.items : null;
        if (!(list2 == null || list2.isEmpty())) {
            // An empty providerId renames the first provider entry. Otherwise the first entry
            // whose providerId equals it is renamed, and if none matches the list is left
            // unchanged.
            if (!TextUtils.isEmpty(providerId)) {
                while (i < list2.size()) {
                    if (list2.get(i).providerId.equals(providerId)) {
                        list2.get(i).displayName = displayName;
                        break;
                    }
                    i++;
                }
            } else {
                list2.get(0).displayName = displayName;
            }
        }
        // These fields are assigned even when the user has no provider list, so the user is always
        // reported with them set.
        user.isNewUser = isNewUser;
        user.profileInfo = profileInfo;
        this.responder.onTokenAndUser(this.credential, user);
    }
}
