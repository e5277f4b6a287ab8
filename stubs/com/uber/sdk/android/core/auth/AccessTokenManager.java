// Stand-in for the Uber SDK's AccessTokenManager: keeps the access token of the signed-in Uber account in the app's shared preferences, until it is removed.
package com.uber.sdk.android.core.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.uber.sdk.core.auth.AccessToken;
import com.uber.sdk.core.auth.Scope;

import java.util.ArrayList;
import java.util.List;

public class AccessTokenManager {
    private final SharedPreferences prefs;

    public AccessTokenManager(Context context) {
        prefs = context.getSharedPreferences("uberSdkAccessTokens", Context.MODE_PRIVATE);
    }

    /** The kept token, or null when none is. */
    public AccessToken getAccessToken() {
        String token = prefs.getString("token", null);
        if (token == null) {
            return null;
        }
        List<Scope> scopes = new ArrayList<>();
        for (String name : TextUtils.split(prefs.getString("scopes", ""), " ")) {
            scopes.add(Scope.valueOf(name));
        }
        return new AccessToken(prefs.getLong("expiresIn", 0L), scopes, token,
                prefs.getString("refreshToken", null), prefs.getString("tokenType", null));
    }

    public void setAccessToken(AccessToken token) {
        List<String> scopes = new ArrayList<>();
        for (Scope scope : token.getScopes()) {
            scopes.add(scope.name());
        }
        prefs.edit().putString("token", token.getToken()).putString("refreshToken", token.getRefreshToken())
                .putString("tokenType", token.getTokenType()).putLong("expiresIn", token.getExpiresIn())
                .putString("scopes", TextUtils.join(" ", scopes)).apply();
    }

    /**
     * Only clears the stored values, unlike the Uber SDK, which also clears the Uber login
     * cookies.
     */
    public void removeAccessToken() {
        prefs.edit().clear().apply();
    }
}
