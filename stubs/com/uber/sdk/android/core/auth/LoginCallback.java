// Stand-in for the Uber SDK's LoginCallback: told the access token that a login gave.
package com.uber.sdk.android.core.auth;

import com.uber.sdk.core.auth.AccessToken;

public interface LoginCallback {
    void onLoginSuccess(AccessToken accessToken);
}
