/*
 * After setAccountInfo succeeds, applies the request's changes to the cached UserInfo, then
 * reports the user with a token to the responder. The changes cover email, display name, photo
 * URL, a password marker and the provider list. New id and refresh tokens in the response replace
 * the stored credential but keep its token type. Failures are forwarded unchanged to the wrapped
 * callback.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

final class UpdateProfileCallback implements ApiCallback {
    final UserInfo user;
    final AuthResponder responder;
    final AccessToken credential;
    final AccountInfoRequest request;
    final ApiCallback callback;

    public UpdateProfileCallback(AccountInfoRequest request, UserInfo user, AuthResponder responder, AccessToken credential, ApiCallback callback) {
        this.request = request;
        this.user = user;
        this.responder = responder;
        this.credential = credential;
        this.callback = callback;
    }

    @Override
    public final void onFailure(String s) {
        callback.onFailure(s);
    }

    @Override
    public final void onSuccess(Object o) {
        String str = null;
        SetAccountInfoResponse response = (SetAccountInfoResponse) o;

        // For each field, deletion takes priority over a new value, and a null value leaves the
        // field as it was. For example, a request that deletes EMAIL and also sets an email leaves
        // email null.
        if (request.isDeleted("EMAIL")) {
            user.email = null;
        } else if (request.email != null) {
            user.email = request.email;
        }

        if (request.isDeleted("DISPLAY_NAME")) {
            user.displayName = null;
        } else if (request.displayName != null) {
            user.displayName = request.displayName;
        }

        if (request.isDeleted("PHOTO_URL")) {
            user.photoUrl = null;
        } else if (request.photoUrl != null) {
            user.photoUrl = request.photoUrl;
        }

        // Only a request with a non-empty password updates the stored password hash.
        if (!TextUtils.isEmpty(request.password)) {
            UserInfo user = this.user;
            // A fixed placeholder is stored as the hash, never the password itself
            byte[] bytes = "redacted".getBytes();
            if (bytes != null) {
                // Flag 0 is Base64.DEFAULT; the encoded string must be non-empty or the check
                // below throws.
                str = Base64.encodeToString(bytes, 0);
            }
            Preconditions.checkNotEmpty(str);
            user.passwordHash = str;
        }

        // The provider list is replaced wholesale from the response. A missing list becomes empty,
        // which clears the user's earlier providers.
        ProviderInfoList providerInfo = response.providerInfo;
        List<ProviderInfo> list = providerInfo != null ? providerInfo.items : null;
        if (list == null) {
            list = new ArrayList<>();
        }

        user.providerInfo = new ProviderInfoList();
        user.providerInfo.items.addAll(list);

        AuthResponder target = responder;
        AccessToken token = this.credential;
        Preconditions.checkNotNull(token);
        Preconditions.checkNotNull(response);
        String str2 = response.idToken;
        String str3 = response.refreshToken;
        // Tokens are replaced only when both are non-empty; otherwise the original credential is
        // reported. The new lifetime is the response's expiresIn.
        if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3)) {
            token = new AccessToken(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), token.tokenType);
        }
        target.onTokenAndUser(token, this.user);
    }
}
