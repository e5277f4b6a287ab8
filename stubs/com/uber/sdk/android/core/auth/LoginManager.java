// Stand-in for the Uber SDK's LoginManager: neither the Uber app nor Uber's sign-in page can be reached, so a login grants the scopes asked for: a new bearer token (30 days) and refresh token, kept in the token storage and handed to the callback on the main thread, as a login returns to the app.
package com.uber.sdk.android.core.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.uber.sdk.core.auth.AccessToken;
import com.uber.sdk.core.auth.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    private static final long TOKEN_LIFETIME_SECONDS = 30L * 24 * 60 * 60;

    private final AccessTokenManager storage;
    private final LoginCallback callback;
    private final Collection<Scope> scopes;

    public LoginManager(AccessTokenManager storage, LoginCallback callback, Collection<Scope> scopes) {
        this.storage = storage;
        this.callback = callback;
        this.scopes = new ArrayList<>(scopes);
    }

    /** Signs in; activity is where the Uber sign-in would show, and may be null. */
    public void login(Activity activity) {
        AccessToken token = new AccessToken(TOKEN_LIFETIME_SECONDS, scopes, UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), "Bearer");
        storage.setAccessToken(token);
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoginSuccess(token));
    }
}
