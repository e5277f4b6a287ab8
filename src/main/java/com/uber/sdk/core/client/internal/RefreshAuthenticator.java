/*
 * Bridges OkHttp's authentication hook to the SDK's own authenticator. When OkHttp receives a
 * challenge response, the SDK authenticator's refresh supplies the request to retry.
 */
package com.uber.sdk.core.client.internal;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Internal OkHttp authenticator that delegates credential refresh to the SDK authenticator.
 */
public class RefreshAuthenticator implements Authenticator {

    public final com.uber.sdk.core.auth.Authenticator authenticator;

    public RefreshAuthenticator(com.uber.sdk.core.auth.Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // OkHttp treats a null return as declining to retry the request.
        return authenticator.refresh(response);
    }
}
